/*
 * Handles a tap on a thread row. It ignores taps while the adapter is moving, moves the adapter's
 * cursor to the tapped row, builds a ThreadObj from it, and opens CommentsActivity with that
 * thread's ids and a grow-from-bottom animation.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.data.provider.thread.ThreadCursor;
import com.jalrilix.earlybird.ui.CommentsActivity;
import com.jalrilix.earlybird.ui.PageFragment;
import com.jalrilix.earlybird.ui.widget.ThreadObjRecyclerAdapter;

public final class ThreadItemClickListener implements ThreadObjRecyclerAdapter.OnItemClickListener {
        final PageFragment fragment;

        public ThreadItemClickListener(PageFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(View view) {

            // Taps are dropped while the adapter reports that it is moving.
            if (PageFragment.getThreadAdapter(fragment).isMoving()) return;

            View avatar = view.findViewById(R.id.avatar);
            int selectedTab = PageFragment.getMainActivity(fragment).viewPager.getCurrentItem();

            final ThreadCursor threadCursor = (ThreadCursor) PageFragment.getThreadAdapter(fragment).getCursor();
            // The row view's tag must hold its Integer position. The cursor shared with the
            // adapter is moved, so the adapter's cursor position changes too.
            threadCursor.moveToPosition((Integer) view.getTag());

            // ThreadObj reads the row the cursor now points at, so it must be built right after
            // the move.
            final ThreadObj threadObj = new ThreadObj(threadCursor);
            final Intent intent = new Intent(PageFragment.getMainActivity(fragment), CommentsActivity.class);
            // CommentsActivity gets the thread id, the first post's id, and a flag saying it was
            // opened from the list.
            intent.putExtra("threadId", threadObj.getThreadId());
            intent.putExtra("postId", threadObj.getFirstPost().getPostId());
            intent.putExtra("fromListClick", true);
            PageFragment.getMainActivity(fragment).startActivity(intent);
            PageFragment.getMainActivity(fragment).overridePendingTransition(R.anim.grow_from_bottom, R.anim.fade_out);
        }
    }
