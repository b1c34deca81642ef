/*
 * Drives one request-status dialog for a single RequestType, switching it between progress,
 * success and failure looks and recording the matching DialogState. show() builds a CustomDialog
 * on the request layout, binds its child views and wires the action button and dismiss listener.
 * showProgress, showSuccess and showError then restyle those views in place. Pressing the action
 * button closes the dialog and hands the last recorded state to the action listener, so the caller
 * can tell a Done press from a Try again press. reset() drops both listeners and the dialog.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.solrelin.android.R;

import app.extensions.ViewExtensionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import state.DialogState;

public final class RequestDialogPresenter {
    private MaterialButton actionButton;
    private Function1<? super DialogState, Unit> actionListener;
    private final Context context;
    /**
     * Null until show() and again after reset(). The view fields are filled from its view in
     * bindViews and keep pointing at the last shown dialog's views.
     */
    private CustomDialog dialog;
    private Function0<Unit> dismissListener;
    private ImageView icon;
    private TextView messageView;
    private ProgressBar progressBar;
    /**
     * Last outcome shown. It starts as Idle and is what the action listener receives when the
     * button is pressed.
     */
    private DialogState state;
    private TextView titleView;
    private final RequestType type;

    public RequestDialogPresenter(Context context, RequestType type) {
        this.context = context;
        this.type = type;
        this.state = DialogState.Idle.INSTANCE;
    }

    private final void bindViews(View view) {
        this.icon = (ImageView) view.findViewById(R.id.dialog_request_iv);
        this.progressBar = (ProgressBar) view.findViewById(R.id.dialog_request_pb);
        this.actionButton = (MaterialButton) view.findViewById(R.id.dialog_request_efab);
        this.titleView = (TextView) view.findViewById(R.id.dialog_request_title_tv);
        this.messageView = (TextView) view.findViewById(R.id.dialog_request_message_tv);
    }

    /**
     * Every RequestType constant has a case, so the default branch is reached only by a constant
     * that has no case here.
     */
    private final String getSuccessMessage() {
        switch (this.type) {
            case CREATE_EVENT:
                return "Your event has been created";
            case EDIT_EVENT:
                return "Your event has been edited";
            case REQUEST_PROMOTER:
                return "Your request has been submitted. We will email you shortly";
            case FEEDBACK:
                return "Your feedback has been submitted. Thank you!";
            case EDIT_PROMOTER:
                return "Info has been edited";
            case EVENT_SUGGESTION:
                return "Suggestion has been sent";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Gives the title shown while the request runs and uses the same case coverage as
     * getSuccessMessage.
     */
    private final String getProgressMessage() {
        switch (this.type) {
            case CREATE_EVENT:
                return "Creating Event...";
            case EDIT_EVENT:
                return "Editing Event...";
            case REQUEST_PROMOTER:
                return "Submitting Request...";
            case FEEDBACK:
                return "Submitting Feedback...";
            case EDIT_PROMOTER:
                return "Editing Info...";
            case EVENT_SUGGESTION:
                return "Sending Suggestion...";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Views must be bound before the button is read, because actionButton stays null until
     * bindViews runs. Without this order no click listener would be attached on the first show.
     */
    private final void setupListeners() {
        CustomDialog customDialog = this.dialog;
        if (customDialog != null) {
            customDialog.withView(view -> {
                bindViews(view);
                return Unit.INSTANCE;
            });
        }
        View button = this.actionButton;
        if (button != null) {
            button.setOnClickListener(view -> onConfirmClick(this, view));
        }
        // The dismiss listener is copied once here, so setDismissListener must be called before
        // show() to reach this dialog.
        CustomDialog customDialog1 = this.dialog;
        if (customDialog1 != null) {
            customDialog1.setDismissListener(this.dismissListener);
        }
    }

    /**
     * Dismisses first, then passes the current state to the action listener, for example Success
     * after showSuccess or Failure after showError.
     */
    private static final void onConfirmClick(RequestDialogPresenter presenter, View v) {
        CustomDialog customDialog = presenter.dialog;
        if (customDialog != null) {
            customDialog.dismiss();
        }
        Function1<? super DialogState, Unit> function1 = presenter.actionListener;
        if (function1 != null) {
            function1.invoke(presenter.state);
        }
    }

    /**
     * The presenter's listeners are dropped so a later show() starts without them.
     * CustomDialog.dismiss also clears the copy it holds.
     */
    public final void reset() {
        this.dismissListener = null;
        this.actionListener = null;
        CustomDialog customDialog = this.dialog;
        if (customDialog != null) {
            customDialog.dismiss();
        }
        this.dialog = null;
    }

    public final void setActionListener(Function1<? super DialogState, Unit> listener) {
        this.actionListener = listener;
    }

    public final void setDismissListener(Function0<Unit> listener) {
        this.dismissListener = listener;
    }

    /**
     * Each call inflates a new CustomDialog and replaces any previous one without dismissing it.
     * The action and dismiss listeners should be set before this call.
     */
    public final void show() {
        CustomDialog customDialog = new CustomDialog(this.context, R.layout.dialog_request);
        this.dialog = customDialog;
        setupListeners();
        customDialog = this.dialog;
        if (customDialog != null) {
            customDialog.show();
        }
    }

    /**
     * Every view update is null-checked, so calling this before show() only changes state. A null
     * error falls back to a generic text. The recorded Failure holds an empty message, and the
     * error text goes only to the message view.
     */
    public final void showError(String error) {
        this.state = new DialogState.Failure("");
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            ViewExtensionsKt.hide(progressBar);
        }
        TextView title = this.titleView;
        if (title != null) {
            title.setText("Error");
        }
        TextView message = this.messageView;
        if (message != null) {
            message.setText(error == null ? "Something wrong happened" : error);
        }
        message = this.messageView;
        if (message != null) {
            ViewExtensionsKt.show(message);
        }
        MaterialButton button = this.actionButton;
        if (button != null) {
            button.setText("Try again");
        }
        button = this.actionButton;
        if (button != null) {
            ViewExtensionsKt.show(button);
        }
        ImageView imageView = this.icon;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.error_outline_red);
        }
        imageView = this.icon;
        if (imageView != null) {
            ViewExtensionsKt.show(imageView);
        }
    }

    /**
     * Sets state back to Idle, so a button press during progress reports Idle. The title shows the
     * type's progress text while the message, button and icon are hidden. The progress bar's
     * visibility is not changed here.
     */
    public final void showProgress() {
        this.state = DialogState.Idle.INSTANCE;
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(getProgressMessage());
        }
        textView = this.messageView;
        if (textView != null) {
            ViewExtensionsKt.hide(textView);
        }
        MaterialButton bperf = this.actionButton;
        if (bperf != null) {
            ViewExtensionsKt.hide(bperf);
        }
        ImageView iter = this.icon;
        if (iter != null) {
            ViewExtensionsKt.hide(iter);
        }
    }

    /**
     * Hides the progress bar and shows the message, button and icon, the reverse of what
     * showProgress does to them.
     */
    public final void showSuccess() {
        this.state = new DialogState.Success("");
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            ViewExtensionsKt.hide(progressBar);
        }
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText("Success");
        }
        textView = this.messageView;
        if (textView != null) {
            textView.setText(getSuccessMessage());
        }
        textView = this.messageView;
        if (textView != null) {
            ViewExtensionsKt.show(textView);
        }
        MaterialButton materialButton = this.actionButton;
        if (materialButton != null) {
            ViewExtensionsKt.show(materialButton);
        }
        // MaterialButton is a TextView subclass, so the button can sit in the TextView variable to
        // set its label.
        textView = this.actionButton;
        if (textView != null) {
            textView.setText("Done");
        }
        ImageView imageView = this.icon;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.check_circle_outline);
        }
        imageView = this.icon;
        if (imageView != null) {
            ViewExtensionsKt.show(imageView);
        }
    }

    /**
     * Each constant picks one progress title and one success message.
     */
    public enum RequestType {
        CREATE_EVENT,
        EDIT_EVENT,
        EVENT_SUGGESTION,
        EDIT_PROMOTER,
        REQUEST_PROMOTER,
        FEEDBACK
    }
}
