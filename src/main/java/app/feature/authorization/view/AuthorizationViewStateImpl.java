package app.feature.authorization.view;

import app.ui.snackbar.MessageType;
import app.ui.model.LoginViewModel;

import c.c.a.l.b_2;
import c.c.a.l.d.a_2;
import c.c.a.l.d.c_2;

/**
 * Each view method builds a command, hands it to this.b, then forwards the call to every view in
 * this.c.
 */
public class AuthorizationViewStateImpl extends c.c.a.l.a_2<AuthorizationView> implements AuthorizationView {

    /**
     * Command names differ from the view methods they call: hideLoading calls onSelect,
     * showLoading onDeselect, handleError onClose, restartApplication startSplashActivity, and
     * showMessage onItemClick.
     */
    public class HideLoadingCommand extends b_2<AuthorizationView> {
        public HideLoadingCommand() {
            super("hideLoading", a_2.class);
        }

        @Override
        public void a(AuthorizationView authorizationView) {
            authorizationView.onSelect();
        }
    }

    public class ShowLoadingCommand extends b_2<AuthorizationView> {
        public ShowLoadingCommand() {
            super("showLoading", a_2.class);
        }

        @Override
        public void a(AuthorizationView authorizationView) {
            authorizationView.onDeselect();
        }
    }

    public class ShowMessageCommand extends b_2<AuthorizationView> {
        public final MessageType message;
        public final String text;

        public ShowMessageCommand(MessageType messageType, String str) {
            // This is the only command built with c_2.class; all the others use a_2.class.
            super("showMessage", c_2.class);
            this.message = messageType;
            this.text = str;
        }

        @Override
        public void a(AuthorizationView authorizationView) {
            authorizationView.onItemClick(this.message, this.text);
        }
    }

    public class RestartApplicationCommand extends b_2<AuthorizationView> {
        public RestartApplicationCommand() {
            super("restartApplication", a_2.class);
        }

        @Override
        public void a(AuthorizationView authorizationView) {
            authorizationView.startSplashActivity();
        }
    }

    public class HandleErrorCommand extends b_2<AuthorizationView> {
        public HandleErrorCommand() {
            super("handleError", a_2.class);
        }

        @Override
        public void a(AuthorizationView authorizationView) {
            authorizationView.onClose();
        }
    }

    public class SetLoginViewModelCommand extends b_2<AuthorizationView> {
        public final LoginViewModel loginViewModel;

        public SetLoginViewModelCommand(LoginViewModel loginViewModel) {
            super("setLoginViewModel", a_2.class);
            this.loginViewModel = loginViewModel;
        }

        @Override
        public void a(AuthorizationView authorizationView) {
            authorizationView.setLoginViewModel(this.loginViewModel);
        }
    }

    public class EnableLoginButtonCommand extends b_2<AuthorizationView> {
        public final boolean enabled;

        public EnableLoginButtonCommand(boolean enabled) {
            super("enableLoginButton", a_2.class);
            this.enabled = enabled;
        }

        @Override
        public void a(AuthorizationView authorizationView) {
            authorizationView.enableLoginButton(this.enabled);
        }
    }

    @Override
    public void enableLoginButton(boolean enabled) {
        EnableLoginButtonCommand enableLoginButtonCommand = new EnableLoginButtonCommand(enabled);
        // this.b.b always receives the command before any view is called. this.b.a runs only if
        // this.c holds at least one view, so with none attached no view method is called.
        this.b.b(enableLoginButtonCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (AuthorizationView view : this.c) {
                view.enableLoginButton(enabled);
            }
            this.b.a(enableLoginButtonCommand);
        }
    }

    @Override
    public void onClose() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        // Same order as enableLoginButton, and likewise for every method below.
        this.b.b(handleErrorCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (AuthorizationView view : this.c) {
                view.onClose();
            }
            this.b.a(handleErrorCommand);
        }
    }

    @Override
    public void onDeselect() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.b.b(showLoadingCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (AuthorizationView view : this.c) {
                view.onDeselect();
            }
            this.b.a(showLoadingCommand);
        }
    }

    @Override
    public void onItemClick(MessageType messageType, String str) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, str);
        this.b.b(showMessageCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (AuthorizationView view : this.c) {
                view.onItemClick(messageType, str);
            }
            this.b.a(showMessageCommand);
        }
    }

    @Override
    public void onSelect() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.b.b(hideLoadingCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (AuthorizationView view : this.c) {
                view.onSelect();
            }
            this.b.a(hideLoadingCommand);
        }
    }

    @Override
    public void setLoginViewModel(LoginViewModel loginViewModel) {
        SetLoginViewModelCommand setLoginViewModelCommand = new SetLoginViewModelCommand(loginViewModel);
        this.b.b(setLoginViewModelCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (AuthorizationView view : this.c) {
                view.setLoginViewModel(loginViewModel);
            }
            this.b.a(setLoginViewModelCommand);
        }
    }

    @Override
    public void startSplashActivity() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.b.b(restartApplicationCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (AuthorizationView view : this.c) {
                view.startSplashActivity();
            }
            this.b.a(restartApplicationCommand);
        }
    }
}
