/*
 * Bridges the Firebase instance id task to RxJava: on success it emits the task's token string to
 * the Single that created it, while failures go through a separate listener.
 */
package app.push;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.SingleEmitter;

public final class TokenResultListener implements OnSuccessListener<InstanceIdResult> {
    public final SingleEmitter<String> emitter;

    public TokenResultListener(SingleEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(InstanceIdResult result) {
        emitter.onSuccess(result.getToken());
    }
}
