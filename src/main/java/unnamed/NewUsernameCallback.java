/*
 * Handles the server's reply to the username submission sent by UsernameSubmitCallback. A
 * successful reply with a body saves the chosen username, sets the login type to 1, marks the
 * username confirmed, removes change_username from the stored scope, dismisses the dialog and
 * opens the comment editor. Otherwise it builds a message from the parsed APIError or the HTTP
 * status text and shows it in a toast. Both callbacks re-enable the dialog's two buttons, which
 * UsernameSubmitCallback disabled before sending.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.jalrilix.earlybird.data.api.APIError;
import com.jalrilix.earlybird.data.api.NewUsernameResponse;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.widget.CommentsObjRecyclerAdapter;
import com.jalrilix.earlybird.util.ErrorUtils;
import com.crashlytics.android.Crashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class NewUsernameCallback implements Callback<NewUsernameResponse> {

    /**
     * Gives access to the comments adapter, whose activity and contexts are used for every
     * settings write and for the toast.
     */
    final UsernameSubmitCallback submitCallback;
    final String username;
    final MaterialDialog dialog;
    final MDButton positiveButton;
    final MDButton negativeButton;

    NewUsernameCallback(UsernameSubmitCallback submitCallback, String username, MaterialDialog dialog, MDButton positiveButton, MDButton negativeButton) {
        this.submitCallback = submitCallback;
        this.username = username;
        this.dialog = dialog;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    public final void onResponse(Call<NewUsernameResponse> call, Response<NewUsernameResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            if (this.username != null) {
                SettingsUtils.setUsername(CommentsObjRecyclerAdapter.getActivity(this.submitCallback.adapter), this.username);
                Crashlytics.log(Log.DEBUG, "CommentsObjRecyclerAdapter", "USERNAME CHANGED: " + this.username);
            }
            // Modify User preference for any futher calls
            SettingsUtils.setUserLoginType(CommentsObjRecyclerAdapter.getActivity(this.submitCallback.adapter), 1);
            SettingsUtils.markUserConfirmedUsername(CommentsObjRecyclerAdapter.getActivity(this.submitCallback.adapter), true);
            //Change Scope
            SettingsUtils.setScope(CommentsObjRecyclerAdapter.getContext(this.submitCallback.adapter), SettingsUtils.getScope(CommentsObjRecyclerAdapter.getHostContext(this.submitCallback.adapter)).replace("change_username",""));
            if( dialog != null) {
                dialog.dismiss();
            }
            CommentsObjRecyclerAdapter.startEditor(this.submitCallback.adapter, false, null, null);
        } else {
            APIError error = ErrorUtils.parseError(response);
            String message;

            // The parsed error message is preferred. Without one, the reason phrase from the raw
            // HTTP response's status line is shown.
            if (error.getErrorMessage() != null) {
                message = error.getErrorMessage();
            } else {
                message = response.raw().message();
            }
            Crashlytics.log(Log.DEBUG, "CommentsObjRecyclerAdapter", NewUsernameResponse.class.getSimpleName() + ": " + message);
            Toast.makeText(CommentsObjRecyclerAdapter.getActivity(this.submitCallback.adapter), message, Toast.LENGTH_LONG).show();
        }
        this.positiveButton.setEnabled(true);
        this.negativeButton.setEnabled(true);
    }

    @Override
    public final void onFailure(Call<NewUsernameResponse> call, Throwable t) {
        this.positiveButton.setEnabled(true);
        this.negativeButton.setEnabled(true);
        Crashlytics.logException(t);
    }
}
