/*
 * Stands between the presenter and the real views. Every AuthorizationView call becomes a
 * ViewCommand, is recorded with mViewCommands, and is forwarded to each attached view. Each
 * command stores its arguments and repeats the same view call in apply, so a recorded command can
 * later be applied to a view. A command's tag and class name can differ from the method it calls:
 * HideLoadingCommand calls onSelect, ShowLoadingCommand onDeselect, ShowMessageCommand
 * onItemClick, RestartApplicationCommand startSplashActivity, and HandleErrorCommand onClose.
 */
package app.feature.authorization.view;

import app.ui.snackbar.MessageType;
import app.ui.model.LoginViewModel;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Each view method builds a command, hands it to this.b, then forwards the call to every view in
 * this.mViews.
 */
public class AuthorizationViewStateImpl extends com.arellomobile.mvp.viewstate.MvpViewState<AuthorizationView> implements AuthorizationView {

    /**
     * Tag "hideLoading". Its apply calls onSelect, the method the presenter calls from doFinally
     * after a login attempt.
     */
    public class HideLoadingCommand extends ViewCommand<AuthorizationView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthorizationView authorizationView) {
            authorizationView.onSelect();
        }
    }

    /**
     * Tag "showLoading". Its apply calls onDeselect, which the presenter calls when a login
     * subscription starts.
     */
    public class ShowLoadingCommand extends ViewCommand<AuthorizationView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthorizationView authorizationView) {
            authorizationView.onDeselect();
        }
    }

    public class ShowMessageCommand extends ViewCommand<AuthorizationView> {
        /**
         * Both arguments are kept so that apply can pass them unchanged to onItemClick.
         */
        public final MessageType message;
        public final String text;

        public ShowMessageCommand(MessageType messageType, String str) {
            // This is the only command built with OneExecutionStateStrategy.class; all the others use AddToEndSingleStrategy.class.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = messageType;
            this.text = str;
        }

        @Override
        public void apply(AuthorizationView authorizationView) {
            authorizationView.onItemClick(this.message, this.text);
        }
    }

    /**
     * Tag "restartApplication", used for startSplashActivity.
     */
    public class RestartApplicationCommand extends ViewCommand<AuthorizationView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthorizationView authorizationView) {
            authorizationView.startSplashActivity();
        }
    }

    /**
     * Tag "handleError", used for onClose, whose default body shown in
     * AuthorizationView.DefaultImpls is empty.
     */
    public class HandleErrorCommand extends ViewCommand<AuthorizationView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthorizationView authorizationView) {
            authorizationView.onClose();
        }
    }

    public class SetLoginViewModelCommand extends ViewCommand<AuthorizationView> {
        /**
         * Holds the model reference passed in, and apply hands that same reference to the view.
         */
        public final LoginViewModel loginViewModel;

        public SetLoginViewModelCommand(LoginViewModel loginViewModel) {
            super("setLoginViewModel", AddToEndSingleStrategy.class);
            this.loginViewModel = loginViewModel;
        }

        @Override
        public void apply(AuthorizationView authorizationView) {
            authorizationView.setLoginViewModel(this.loginViewModel);
        }
    }

    public class EnableLoginButtonCommand extends ViewCommand<AuthorizationView> {
        /**
         * The flag is stored so that a later apply reproduces the same enabled state.
         */
        public final boolean enabled;

        public EnableLoginButtonCommand(boolean enabled) {
            super("enableLoginButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(AuthorizationView authorizationView) {
            authorizationView.enableLoginButton(this.enabled);
        }
    }

    /**
     * Called by updateLoginState after every field edit. With views attached, each one is called
     * in iteration order, and afterApply follows only once all of them have run.
     */
    @Override
    public void enableLoginButton(boolean enabled) {
        EnableLoginButtonCommand enableLoginButtonCommand = new EnableLoginButtonCommand(enabled);
        // this.b.b always receives the command before any view is called. this.b.a runs only if
        // this.mViews holds at least one view, so with none attached no view method is called.
        this.mViewCommands.beforeApply(enableLoginButtonCommand);
        // The null check comes before isEmpty, so a state with no view collection never reaches
        // the loop. In that case afterApply is skipped and the command stays as beforeApply left
        // it.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (AuthorizationView view : this.mViews) {
                view.enableLoginButton(enabled);
            }
            this.mViewCommands.afterApply(enableLoginButtonCommand);
        }
    }

    /**
     * Follows the same pattern as enableLoginButton: record, forward to each view, then afterApply
     * only when views exist.
     */
    @Override
    public void onClose() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        this.mViewCommands.beforeApply(handleErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (AuthorizationView view : this.mViews) {
                view.onClose();
            }
            this.mViewCommands.afterApply(handleErrorCommand);
        }
    }

    /**
     * Reached from the presenter's doOnSubscribe in authorizeUser.
     */
    @Override
    public void onDeselect() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.mViewCommands.beforeApply(showLoadingCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (AuthorizationView view : this.mViews) {
                view.onDeselect();
            }
            this.mViewCommands.afterApply(showLoadingCommand);
        }
    }

    /**
     * Forwards both arguments unchanged to every attached view.
     */
    @Override
    public void onItemClick(MessageType messageType, String str) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, str);
        this.mViewCommands.beforeApply(showMessageCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (AuthorizationView view : this.mViews) {
                view.onItemClick(messageType, str);
            }
            this.mViewCommands.afterApply(showMessageCommand);
        }
    }

    /**
     * Reached from the presenter's doFinally, so it follows every onDeselect of a started login
     * attempt.
     */
    @Override
    public void onSelect() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.mViewCommands.beforeApply(hideLoadingCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (AuthorizationView view : this.mViews) {
                view.onSelect();
            }
            this.mViewCommands.afterApply(hideLoadingCommand);
        }
    }

    /**
     * Reached from the presenter's showLoginState after the stored entity loads. The same model
     * object goes to every view and into the command.
     */
    @Override
    public void setLoginViewModel(LoginViewModel loginViewModel) {
        SetLoginViewModelCommand setLoginViewModelCommand = new SetLoginViewModelCommand(loginViewModel);
        this.mViewCommands.beforeApply(setLoginViewModelCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (AuthorizationView view : this.mViews) {
                view.setLoginViewModel(loginViewModel);
            }
            this.mViewCommands.afterApply(setLoginViewModelCommand);
        }
    }

    /**
     * Follows the same record, forward and afterApply steps, with the command tagged
     * "restartApplication".
     */
    @Override
    public void startSplashActivity() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.mViewCommands.beforeApply(restartApplicationCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (AuthorizationView view : this.mViews) {
                view.startSplashActivity();
            }
            this.mViewCommands.afterApply(restartApplicationCommand);
        }
    }
}
