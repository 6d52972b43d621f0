/*
 * Resets the DNS lookup activity's controls from a coroutine: invoke makes a fresh instance bound
 * to the same activity and runs its body at once with Unit. The body reads the activity's
 * lookupButton and loadingIndicator fields directly, so both must be assigned before the coroutine
 * runs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.rentevio.networkmanager.free.activities.activity_dnslookup;
import com.rentevio.networkmanager.free.R;
import com.rentevio.networkmanager.free.klasatpublike.avloadingindicator.AVLoadingIndicatorView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Restores the lookup screen's idle state: the lookup button shows the lookup string and the
 * loading indicator is hidden.
 */
public final class DnsLookupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final activity_dnslookup activity;

    public DnsLookupContinuation(activity_dnslookup activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows any failure carried by the resumed result, so the views are left untouched
        // after a failed step.
        ResultKt.throwOnFailure($result);
        TextView lookupButton = activity.lookupButton;
        // Throws NullPointerException if the button field was never assigned, rather than failing
        // later inside setText.
        Intrinsics.checkNotNull(lookupButton);
        lookupButton.setText(activity.getResources().getString(R.string.lookup));
        AVLoadingIndicatorView loadingIndicator = activity.loadingIndicator;
        Intrinsics.checkNotNull(loadingIndicator);
        // INVISIBLE, not GONE, so the indicator keeps its layout space.
        loadingIndicator.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; each call yields a new instance, so no state is shared
        // between runs.
        return new DnsLookupContinuation(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body never suspends, so this call always returns Unit.INSTANCE directly.
        return ((DnsLookupContinuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
