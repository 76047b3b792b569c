package app.navigation2;

import app.ui.model.MessageContent;
import app.model.message.MessageFolderType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Screen {

    public Screen() {
    }

    public final static class RootScreen extends Screen {
        static {
            new RootScreen();
        }
    }

    public static final class MainScreen extends Screen {
        public static final MainScreen INSTANCE = new MainScreen();
    }

    public static final class SettingsScreen extends Screen {
        public static final SettingsScreen INSTANCE = new SettingsScreen();
    }

    public static final class ProfileScreen extends Screen {
        public static final ProfileScreen INSTANCE = new ProfileScreen();
    }

    public static final class OrdersScreen extends Screen {
        public static final OrdersScreen INSTANCE = new OrdersScreen();
    }

    public static final class NotificationsScreen extends Screen {
        public static final NotificationsScreen INSTANCE = new NotificationsScreen();
    }

    public static final class LoginScreen extends Screen {
        public static final LoginScreen INSTANCE = new LoginScreen();
    }

    public static final class DetailsScreen extends Screen {
        public static final DetailsScreen INSTANCE = new DetailsScreen();
    }

    public static final class SearchScreen extends Screen {
        public static final SearchScreen INSTANCE = new SearchScreen();
    }

    public static final class CartScreen extends Screen {
        public static final CartScreen INSTANCE = new CartScreen();
    }

    public static final class FeedbackScreen extends Screen {
        public static final FeedbackScreen INSTANCE = new FeedbackScreen();
    }

    public static final class HelpScreen extends Screen {
        public static final HelpScreen INSTANCE = new HelpScreen();
    }

    public static final class SplashScreen extends Screen {
        public static final SplashScreen INSTANCE = new SplashScreen();
    }

    public static final class ParamsScreen extends Screen {
        public final MessageContent params;

        public ParamsScreen() {
            this(null, 1, null);
        }

        public ParamsScreen(final MessageContent params) {
            this.params = params;
        }

        public ParamsScreen(MessageContent messageContent, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? MessageContent.Empty.INSTANCE : messageContent);
        }

        public final MessageContent getParams() {
            return this.params;
        }
    }

    public static final class MessageDetailScreen extends Screen {
        public final MessageFolderType folderType;
        public final String messageId;

        public MessageDetailScreen(String messageId, MessageFolderType messageFolderType) {
            super();
            Intrinsics.checkParameterIsNotNull(messageId, "messageId");
            Intrinsics.checkParameterIsNotNull(messageFolderType, "messageFolderType");
            this.messageId = messageId;
            this.folderType = messageFolderType;
        }

        public final MessageFolderType getFolderType() {
            return this.folderType;
        }

        public final String getMessageId() {
            return this.messageId;
        }
    }

    public static final class AnnouncementScreen extends Screen {
        public final String announcementId;

        public AnnouncementScreen(String announcementId) {
            super();
            Intrinsics.checkParameterIsNotNull(announcementId, "announcementId");
            this.announcementId = announcementId;
        }

        public final String getAnnouncementId() {
            return this.announcementId;
        }
    }

    public static final class WebScreen extends Screen {
        public final String url;

        public WebScreen(String url) {
            super();
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }
    }

    /**
     * Screen key derived from the simple name of the screen class.
     */
    public final String getScreenKey() {
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");

        return simpleName;
    }
}
