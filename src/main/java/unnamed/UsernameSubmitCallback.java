package unnamed;

import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.RadioButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.APIService;
import com.jalrilix.earlybird.data.api.NewUsernameResponse;
import com.jalrilix.earlybird.data.api.ServiceGenerator;
import com.jalrilix.earlybird.ui.widget.CommentsObjRecyclerAdapter;

import retrofit2.Call;

/** Callback which gets triggered when the username submit button is pressed. */
public final class UsernameSubmitCallback implements MaterialDialog.SingleButtonCallback {

    final CommentsObjRecyclerAdapter adapter;

    public UsernameSubmitCallback(CommentsObjRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // Both buttons are disabled until the request completes, and NewUsernameCallback
        // re-enables them on every outcome.
        MDButton positive = dialog.getActionButton(DialogAction.POSITIVE);
        MDButton negative = dialog.getActionButton(DialogAction.NEGATIVE);
        // Both views come from the dialog's custom layout, which must contain
        // R.id.username_edit_text and R.id.username_radio_existing.
        EditText field = dialog.getCustomView().findViewById(R.id.username_edit_text);
        RadioButton radioButton = dialog.getCustomView().findViewById(R.id.username_radio_existing);
        positive.setEnabled(false); //disable button
        negative.setEnabled(false);
        // Check if it is the radio button and then take the text from field.
        // If not take the text from field in case of "Other" option
        String user = null;
        if(radioButton.isChecked()) {
            // The preset option's label is used as the name, trimmed like the typed one.
            user = radioButton.getText().toString().trim();
        } else {
            user = field.getText().toString().trim();
        }
        // Submit the new username.
        APIService service = ServiceGenerator.createService(CommentsObjRecyclerAdapter.getActivity(this.adapter), APIService.class);
        Call<NewUsernameResponse> call = service.postNewUsername("CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER", user, "API_KEY_PLACEHOLDER");
        // The dialog and buttons are passed on so the response handler can dismiss the dialog and
        // re-enable the buttons.
        call.enqueue(new NewUsernameCallback(this, user, dialog, positive, negative));
    }
}
