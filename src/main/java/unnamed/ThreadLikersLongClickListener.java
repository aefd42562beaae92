/*
 * A long press asks the forum for the users who liked the row's post, and this object is the
 * callback. The answer becomes a dialog with one item per username and the count in the title. A
 * missing body, a missing or empty list, and a failure all show nothing.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.APIService;
import com.jalrilix.earlybird.data.api.ServiceGenerator;
import com.jalrilix.earlybird.data.api.UsersResponse;
import com.jalrilix.earlybird.ui.widget.ThreadObjRecyclerAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A long press on a list row's like button lists the users who liked the thread.
 */
public final class ThreadLikersLongClickListener implements View.OnLongClickListener, Callback<UsersResponse> {
    private final ThreadObjRecyclerAdapter.ThreadViewHolder holder;

    public ThreadLikersLongClickListener(ThreadObjRecyclerAdapter.ThreadViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The post id is read at press time, and each press builds a new service and a new call.
        ServiceGenerator.createService(holder.context, APIService.class)
                .getPostsUserLikes(ThreadObjRecyclerAdapter.ThreadViewHolder.getPostId(holder), "YOUR_API_KEY")
                .enqueue(this);
        // True consumes the long press, so no click follows it.
        return true;
    }

    @Override
    public void onResponse(Call<UsersResponse> call, Response<UsersResponse> response) {
        // Ends quietly, so no dialog with zero users is ever shown.
        if (response.body() == null || response.body().getUsers() == null || response.body().getUsers().isEmpty()) {
            return;
        }
        List<UsersResponse.User> users = response.body().getUsers();
        // For example, two users give two items and the title "2 users like this".
        String[] likers = new String[users.size()];
        for (int i = 0; i < likers.length; i++) {
            likers[i] = users.get(i).getUsername();
        }
        new MaterialDialog.Builder(holder.context)
                .title(likers.length + " users like this")
                .items(likers)
                .positiveText(R.string.dialog_ok)
                .show();
    }

    /**
     * Failures are ignored, and no message is shown.
     */
    @Override
    public void onFailure(Call<UsersResponse> call, Throwable t) {
    }
}
