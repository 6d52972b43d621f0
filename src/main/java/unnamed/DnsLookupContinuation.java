package unnamed;

import android.widget.TextView;

import com.rentevio.networkmanager.free.activities.activity_dnslookup;
import com.rentevio.networkmanager.free.klasatpublike.avloadingindicator.AVLoadingIndicatorView;

/**
 * Restores the lookup screen's idle state: the status text shows the lookup string and the loading
 * indicator is hidden.
 */
public final class DnsLookupContinuation extends SuspendLambda implements Function2 {
    public final activity_dnslookup activity;

    public DnsLookupContinuation(activity_dnslookup activity, ContinuationType completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineHelpers.throwOnFailure($result);
        activity_dnslookup lookupActivity = this.activity;
        TextView statusText = lookupActivity.statusText;
        // Throws if the view is not yet bound.
        StringChecks.checkNotNull(statusText);
        statusText.setText(lookupActivity.getResources().getString(StringResources.lookup));
        AVLoadingIndicatorView loadingIndicator = lookupActivity.loadingIndicator;
        StringChecks.checkNotNull(loadingIndicator);
        // 4 is View.INVISIBLE, so the indicator keeps its layout space.
        loadingIndicator.setVisibility(4);
        return UnitValue.INSTANCE;
    }

    @Override
    public final ContinuationType create(Object value, ContinuationType completion) {
        // Each run gets a fresh continuation bound to the same activity.
        return new DnsLookupContinuation(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DnsLookupContinuation) this.create((CoroutineScope) scope, (ContinuationType) completion)).invokeSuspend(UnitValue.INSTANCE);
    }
}
