/*
 * Turns the liked-by response into a list dialog. It collects each user's username in response
 * order and shows them with a count in the title. When the body or user list is null or empty, or
 * the request fails, nothing is shown.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.UsersResponse;
import com.jalrilix.earlybird.ui.TutorialDetailFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class LikesResponseCallback implements Callback<UsersResponse> {
        final LikesLongClickListener owner;

        LikesResponseCallback(LikesLongClickListener owner) {
            this.owner = owner;
        }

        @Override
        public final void onResponse(Call<UsersResponse> call, Response<UsersResponse> response) {
            // likers stays null for a missing or empty list, which is the signal to skip the
            // dialog.
            String[] likers = null;
            if (response.body() != null && response.body().getUsers() != null && !response.body().getUsers().isEmpty()) {
                likers = new String[response.body().getUsers().size()];
                int i = 0;
                for (UsersResponse.User user : response.body().getUsers()) {
                    likers[i] = user.getUsername();
                    i++;
                }
            }

            if (likers != null) {
                // Example: three users give the title "3 users like this" with the three names as
                // items.
                new MaterialDialog.Builder(TutorialDetailFragment.getHostActivity(owner.fragment))
                        .title(likers.length + " users like this")
                        .items(likers)
                        .positiveText(R.string.dialog_ok)
                        .show();
            }
        }

        /**
         * Failures are ignored silently, so the user gets no feedback.
         */
        @Override
        public final void onFailure(Call<UsersResponse> call, Throwable t) {

        }
    }
