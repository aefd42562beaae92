/*
 * Opens the reply editor to quote the row's post, passing its author name and raw body HTML to the
 * adapter's startEditor.
 */
package unnamed;

import android.view.View;

import com.jalrilix.earlybird.ui.widget.CommentsObjRecyclerAdapter;

final class QuoteClickListener implements View.OnClickListener {
    final CommentViewHolder holder;

    QuoteClickListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // quote the post in a reply
        CommentsObjRecyclerAdapter.startEditor(holder.adapter, true, holder.post.getPosterUsername(), holder.post.getPostBodyHtml());
    }
}
