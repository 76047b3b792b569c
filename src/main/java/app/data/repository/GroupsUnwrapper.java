/*
 * Unwraps the message-receivers response through the envelope to its list of groups, the first
 * step of loadTemplates. A null along that path throws and sends loadTemplates to the group cache.
 */
package app.data.repository;

import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import app.model.ReceiverResultModel;
import app.model.UserGroupModel;
import io.reactivex.functions.Function;
import java.util.List;

public final class GroupsUnwrapper implements Function<ResponseWrapper<ApiEnvelope<ReceiverResultModel>>, List<? extends UserGroupModel>> {

    public static final GroupsUnwrapper INSTANCE = new GroupsUnwrapper();

    @Override
    public final List<UserGroupModel> apply(ResponseWrapper<ApiEnvelope<ReceiverResultModel>> it) {
        return it.getResponse().getResult().getGroups();
    }
}
