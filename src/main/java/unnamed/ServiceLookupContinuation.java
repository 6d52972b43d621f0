/*
 * Coroutine body bound to a PingFragment that puts the fragment's ping button back to the lookup
 * label and hides its loading indicator. invoke builds a fresh instance with the same fragment
 * through create and runs it immediately with Unit. The body reads the views through the
 * fragment's getters.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.rentevio.networkmanager.free.R;
import com.rentevio.networkmanager.free.klasatpublike.avloadingindicator.AVLoadingIndicatorView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceLookupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PingFragment fragment;

    public ServiceLookupContinuation(PingFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Propagates an exception carried by the resumed result before any view is changed.
        ResultKt.throwOnFailure($result);
        TextView pingButton = fragment.getPingButton();
        // Fails fast with NullPointerException when the getter returns null, for example before
        // the fragment's views exist.
        Intrinsics.checkNotNull(pingButton);
        pingButton.setText(fragment.getResources().getString(R.string.lookup));
        AVLoadingIndicatorView loadingIndicator = fragment.getLoadingIndicator();
        Intrinsics.checkNotNull(loadingIndicator);
        // INVISIBLE, not GONE, so the layout does not shift.
        loadingIndicator.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the fragment is carried over; the incoming value is not used.
        return new ServiceLookupContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ServiceLookupContinuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
