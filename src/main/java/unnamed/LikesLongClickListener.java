/*
 * On a long press, fetches the users who liked the current post. The Retrofit call runs
 * asynchronously and its result goes to LikesResponseCallback, which shows the names in a dialog.
 */
package unnamed;

import android.view.View;

import com.jalrilix.earlybird.data.api.APIService;
import com.jalrilix.earlybird.data.api.ServiceGenerator;
import com.jalrilix.earlybird.data.api.UsersResponse;
import com.jalrilix.earlybird.ui.TutorialDetailFragment;

import retrofit2.Call;

public final class LikesLongClickListener implements View.OnLongClickListener {
        final TutorialDetailFragment fragment;

        public LikesLongClickListener(TutorialDetailFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public boolean onLongClick(View v) {
            // A new service is built on every long press, using the host activity.
            APIService service = ServiceGenerator.createService(TutorialDetailFragment.getHostActivity(fragment), APIService.class);

            Call<UsersResponse> postsUsers = service.getPostsUserLikes(TutorialDetailFragment.getPostId(fragment), "YOUR_API_KEY");
            // enqueue returns at once, so the dialog appears later on the callback.
            postsUsers.enqueue(new LikesResponseCallback(this));

            // The long press is left unconsumed.
            return false;
        }
    }
