/*
 * Dagger factory for MessageRepository built from four providers. get forwards the stored
 * providers to newInstance, which takes one value from each and constructs a new repository on
 * every call; create returns a factory over the same providers.
 */
package app.data.repository;

import app.dao.MessageDao;
import app.mapper2.MessageMapper;
import app.network.SchoolApi;
import app.api.ProfileStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageRepositoryFactory implements Factory<MessageRepository> {
    public final Provider<SchoolApi> apiProvider;
    public final Provider<MessageDao> messageDaoProvider;
    public final Provider<MessageMapper> messageMapperProvider;
    /**
     * Holds the ProfileStore provider, whose value is passed last to the repository.
     */
    public final Provider<ProfileStore> notificationProvider;

    /**
     * Parameters come in api, mapper, dao, store order, unlike the field declarations. get, create
     * and newInstance all keep this order, which is the order the MessageRepository constructor
     * receives its values.
     */
    public MessageRepositoryFactory(Provider<SchoolApi> apiProvider, Provider<MessageMapper> messageMapperProvider, Provider<MessageDao> messageDaoProvider, Provider<ProfileStore> notificationProvider) {
        this.apiProvider = apiProvider;
        this.messageMapperProvider = messageMapperProvider;
        this.messageDaoProvider = messageDaoProvider;
        this.notificationProvider = notificationProvider;
    }

    @Override
    public MessageRepository get() {
        return newInstance(this.apiProvider, this.messageMapperProvider, this.messageDaoProvider, this.notificationProvider);
    }

    public static MessageRepositoryFactory create(Provider<SchoolApi> apiProvider, Provider<MessageMapper> messageMapperProvider, Provider<MessageDao> messageDaoProvider, Provider<ProfileStore> notificationProvider) {
        return new MessageRepositoryFactory(apiProvider, messageMapperProvider, messageDaoProvider, notificationProvider);
    }

    public static MessageRepository newInstance(Provider<SchoolApi> apiProvider, Provider<MessageMapper> messageMapperProvider, Provider<MessageDao> messageDaoProvider, Provider<ProfileStore> notificationProvider) {
        return new MessageRepository(apiProvider.get(), messageMapperProvider.get(), messageDaoProvider.get(), notificationProvider.get());
    }
}
