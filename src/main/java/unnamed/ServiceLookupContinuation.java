package unnamed;

import android.widget.TextView;

import com.rentevio.networkmanager.free.klasatpublike.avloadingindicator.AVLoadingIndicatorView;

/**
 * Restores the ping fragment's idle UI: the ping button shows the lookup string and the loading
 * indicator is hidden.
 */
public final class ServiceLookupContinuation extends SuspendLambda implements Function2 {
    public final PingFragment service;

    public ServiceLookupContinuation(PingFragment service, ContinuationType completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineHelpers.throwOnFailure($result);
        PingFragment fragment = this.service;
        TextView pingButton = fragment.pingButton;
        // Throws if the fragment's view is not bound.
        StringChecks.checkNotNull(pingButton);
        pingButton.setText(fragment.getResources().getString(StringResources.lookup));
        AVLoadingIndicatorView loadingIndicator = fragment.loadingIndicator;
        StringChecks.checkNotNull(loadingIndicator);
        // 4 is View.INVISIBLE, so the layout does not shift.
        loadingIndicator.setVisibility(4);
        return UnitValue.INSTANCE;
    }

    @Override
    public final ContinuationType create(Object value, ContinuationType completion) {
        // Each run gets a fresh continuation bound to the same fragment.
        return new ServiceLookupContinuation(this.service, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ServiceLookupContinuation) this.create((CoroutineScope) scope, (ContinuationType) completion)).invokeSuspend(UnitValue.INSTANCE);
    }
}
