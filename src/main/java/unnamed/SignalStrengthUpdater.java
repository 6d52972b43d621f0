/*
 * Turns one SignalStrength reading into a level with NetworkInfoHolder.computeLevel and stores it
 * in the holder. It may run animateLevel, then awaits a block on the immediate main dispatcher,
 * then passes the operator name with (2G), (3G) or (4G) to holder.setOperatorName. From API 29 the
 * class of the first getCellSignalStrengths() entry picks the input value and the bounds; below
 * that, getNetworkType() picks a getter that is invoked reflectively. The holder's first-reading
 * and animating flags choose the Initial or regular block and decide whether animateLevel runs.
 * Each suspension records a resume number in label and parks locals for the switch to restore.
 */
package unnamed;

import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Coroutine body that turns a {@link SignalStrength} reading into a signal level, hands it to the
 * holder, updates the UI on the main dispatcher and reports the operator name with the network generation.
 */
public final class SignalStrengthUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point read by the switch in invokeSuspend. It is 0 on the first entry; each
     * suspension writes its own number just before the awaited call: 1 to 12 on the API 29+
     * branches and 13 to 27 on the reflective ones. A value with no case reaches the default
     * branch and throws IllegalStateException. A new suspension point therefore needs its own
     * number, a case that restores what it parked, and a break to the label whose tail carries on
     * the work.
     */
    public int label;
    /**
     * Parks one value across a suspension. On the API 29+ branches it holds the computed level
     * (labels 1, 3, 7, 9 and 11). On the reflective branches it holds the raw getter value (labels
     * 13, 15, 18, 20 and 25). The exception is label 23, where it holds the 2G level, because the
     * 2G initial block takes no raw value. Label 5 leaves it unwritten, so case 5 must not read
     * it.
     */
    public int savedLevel;
    /**
     * Parks a second value across a suspension. On the API 29+ branches it is the RSRP or dBm
     * reading, except at label 5, where it holds the GSM level itself. On the reflective branches
     * it carries found: it is written as 1 before each animation and copied from found before each
     * main-dispatcher wait. After a resume, the gates after l18, l20 and l22 therefore still see 1
     * and skip the fallback blocks.
     */
    public int savedDbm;
    /**
     * Parks the computed level on the reflective branches (labels 13, 15, 18, 20 and 25), where
     * savedLevel is already taken by the raw getter value. The API 29+ branches and label 23 do
     * not write it, so only the cases for those five labels read it back.
     */
    public int savedValue;
    /**
     * Reading the run converts. create hands this same reference to the fresh instance, so the
     * instance that invoke starts reads the object given to the constructor.
     */
    public final SignalStrength signalStrength;
    /**
     * Passed to every static NetworkInfoHolder call (computeLevel, setLevel, the first-reading and
     * animating flags, animateLevel, getTelephonyManager) and to each main-dispatcher block. Its
     * setOperatorName receives the final result. Its flags are the only state that survives
     * between separate runs, since every run gets a fresh instance of this class.
     */
    public final NetworkInfoHolder networkInfoHolder;

    /**
     * Runs or resumes the state machine. result is Unit on the first call from invoke; on a resume
     * it is the outcome of the awaited animateLevel or withContext call. Returning the suspended
     * marker parks the coroutine, and returning Unit.INSTANCE completes it. Control moves only by
     * breaking labelled blocks: the work that follows each suspension sits in the tail of one
     * label, below the switch, so a case and a first-pass branch can share that tail.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Sentinel that animateLevel and BuildersKt.withContext return when they suspend.
        // Comparing each call's result with it decides between two paths. One returns the marker
        // at once, and the coroutine later re-enters invokeSuspend with the outcome. The other
        // continues straight into the next step within this same call.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Snapshot of the resume point, taken before any branch overwrites label. The switch
        // therefore dispatches on where the previous call stopped, not on the number a new
        // suspension is about to set.
        int currentLabel = label;
        // Typed null used in place of the operator name when getTelephonyManager yields null. It
        // is used in the operator-name writes that follow the API 29+ blocks and the three
        // fallback blocks.
        String nullName = null;
        // Local alias for the captured holder, used by every branch, every tail and every block
        // constructor below.
        NetworkInfoHolder holder = networkInfoHolder;
        // Normal exit: breaking l1 skips every remaining step and reaches return Unit.INSTANCE. It
        // is broken after an operator-name write ends a branch, when the cell list is empty, and
        // when the network type matches no group. It is also broken when a reflective branch
        // finishes with found at 1, so its fallback block is not run.
        l1: {
            // Error exit: a handler stores the exception in error and breaks l2. Nothing follows
            // this block's body, so the run ends with Unit and the exception is not rethrown.
            // Steps not reached yet, such as the operator-name write, are skipped for that
            // reading.
            l2: {
                // Receives the exception caught by any handler that routes to l2, and by the
                // handler around the last operator-name write.
                Exception error;
                // The labelled blocks from here inward are only jump targets. Breaking lN lands
                // just past that block's closing brace, and those tails follow the switch in
                // reverse order of nesting, innermost first. l3 to l16 serve the API 29+ branches
                // and l17 to l45 the reflective ones. The tail of l3 is the final (4G)
                // operator-name write that follows LteInitialUiUpdate.
                l3: {
                    // Level and RSRP of an LTE entry. The tails of l4 and l7 read them again to
                    // build LteInitialUiUpdate or LteUiUpdate, and cases 1 and 3 refill them from
                    // savedLevel and savedDbm.
                    int level;
                    int rsrp;
                    l4: {
                        l5: {
                            l6: {
                                l7: {
                                    l8: {
                                        l9: {
                                            // Level from a GSM entry. The tails of l10 and l12
                                            // pass it to GsmInitialUiUpdate or GsmUiUpdate, and
                                            // only a positive value starts either block.
                                            int gsmLevel;
                                            l10: {
                                                l11: {
                                                    // dBm from a GSM entry. Only GsmUiUpdate takes it,
                                                    // which is why label 7 parks it and label 5 does
                                                    // not.
                                                    int dbm;
                                                    l12: {
                                                        l13: {
                                                            // Level and dBm of an entry that is neither LTE nor
                                                            // GSM. The tails of l14 and l16 hand both to
                                                            // CellInitialUiUpdate or CellUiUpdate, and cases 9
                                                            // and 11 restore both.
                                                            int cellLevel;
                                                            int cellDbm;
                                                            l14: {
                                                                l15: {
                                                                    l16: {
                                                                        l17: {
                                                                            // Outcome flag of the reflective branches. Case 0
                                                                            // presets it to 1. It stays 1 when a getter with the
                                                                            // looked-up name is invoked and becomes 0 when the
                                                                            // method loop ends without a match. The gates after
                                                                            // l18, l20 and l22 run a fallback block only when it
                                                                            // is 0. Failures inside a branch leave it at 1, so
                                                                            // they end the run without the fallback.
                                                                            int found;
                                                                            l18: {
                                                                                l19: {
                                                                                    l20: {
                                                                                        l21: {
                                                                                            l22: {
                                                                                                l23: {
                                                                                                l24: {
                                                                                                // Exception slots of the 2G branch. error2g takes
                                                                                                // failures of the (2G) operator-name writes or of
                                                                                                // resuming labels 24 and 26, and leads through l24.
                                                                                                // error2gInitial takes failures of resuming label 23
                                                                                                // or of starting Legacy2gInitialUiUpdate, and breaks
                                                                                                // l22. error2gRead takes failures in the flag and
                                                                                                // animation step, in starting Legacy2gUiUpdate, or
                                                                                                // in resuming label 25, and leads through l28. Each
                                                                                                // route ends at the gate after l22 with found at 1.
                                                                                                Exception error2g;
                                                                                                l25: {
                                                                                                // 2G level. Case 23 refills it from savedLevel and
                                                                                                // case 25 from savedValue, because those two
                                                                                                // suspensions park it in different fields.
                                                                                                int level2g;
                                                                                                Exception error2gInitial;
                                                                                                l26: {
                                                                                                l27: {
                                                                                                l28: {
                                                                                                // Raw 2G getter value. Only Legacy2gUiUpdate takes
                                                                                                // it, so case 25 restores it and case 23 does not.
                                                                                                int value2g;
                                                                                                Exception error2gRead;
                                                                                                l29: {
                                                                                                l30: {
                                                                                                l31: {
                                                                                                // Exception slots of the 3G branch. error3g takes
                                                                                                // failures of the (3G) operator-name writes or of
                                                                                                // resuming labels 19 and 21, and leads through l31
                                                                                                // to break l20. error3gRead takes failures in the
                                                                                                // flag and animation step, in starting either 3G
                                                                                                // block, or in resuming labels 18 and 20, and leads
                                                                                                // through l33 to the same break. Both reach the gate
                                                                                                // after l20 with found at 1, which ends the run.
                                                                                                Exception error3g;
                                                                                                l32: {
                                                                                                l33: {
                                                                                                // Level and raw getter value of the 3G branch. Both
                                                                                                // go into Legacy3gInitialUiUpdate or
                                                                                                // Legacy3gUiUpdate, and cases 18 and 20 refill them
                                                                                                // from savedValue and savedLevel.
                                                                                                int level3g;
                                                                                                int value3g;
                                                                                                Exception error3gRead;
                                                                                                l34: {
                                                                                                l35: {
                                                                                                l36: {
                                                                                                l37: {
                                                                                                l38: {
                                                                                                // Exception slots of the 4G branch. error4g takes
                                                                                                // failures of the (4G) operator-name writes or of
                                                                                                // resuming labels 14 and 16, and leads through l38
                                                                                                // to break l18. error4gRead takes failures of
                                                                                                // resuming labels 13 and 15 or of starting
                                                                                                // LegacyLteInitialUiUpdate, and leads through l41 to
                                                                                                // the same break. The flag and animation step has
                                                                                                // its own handler, which breaks l18 directly.
                                                                                                Exception error4g;
                                                                                                l39: {
                                                                                                l40: {
                                                                                                l41: {
                                                                                                // Level and raw getter value of the 4G branch. Both
                                                                                                // go into LegacyLteInitialUiUpdate or
                                                                                                // LegacyLteUiUpdate, and cases 13 and 15 refill them
                                                                                                // from savedValue and savedLevel.
                                                                                                int level4g;
                                                                                                int value4g;
                                                                                                Exception error4gRead;
                                                                                                l42: {
                                                                                                l43: {
                                                                                                l44: {
                                                                                                l45: {
                                                                                                // Dispatch on the saved resume point. Case 0 is the
                                                                                                // first entry. Every other case rethrows a failed
                                                                                                // result through throwOnFailure, restores what its
                                                                                                // suspension parked, and breaks to the label whose
                                                                                                // tail continues after that suspension. Example: a
                                                                                                // resume with label 9 restores cellLevel and cellDbm
                                                                                                // and breaks l14, so CellInitialUiUpdate starts
                                                                                                // next.
                                                                                                l46: switch (currentLabel) {
                                                                                                // First entry: it picks the API 29+ branch or the
                                                                                                // reflective branch and runs until the first
                                                                                                // suspension or the end.
                                                                                                case 0:
                                                                                                {
                                                                                                // This call sits outside every handler, so a failure
                                                                                                // passed in here reaches the caller. The failures of
                                                                                                // later resumes are caught instead.
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                // API 29+ flag, held as 0 or 1.
                                                                                                int hasCellSignals;
                                                                                                try {
                                                                                                int sdk = Build.VERSION.SDK_INT;
                                                                                                // Preset of found for the reflective branches, made
                                                                                                // before any branch runs. A branch that invokes its
                                                                                                // getter leaves it at 1; only an exhausted method
                                                                                                // loop clears it.
                                                                                                found = 1;
                                                                                                // Build.VERSION_CODES.Q is API 29, the first level
                                                                                                // with SignalStrength.getCellSignalStrengths().
                                                                                                // Older devices take the reflective branch below.
                                                                                                hasCellSignals = sdk >= Build.VERSION_CODES.Q ? 1 : 0;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Local copy of the captured reading, read by both
                                                                                                // branches.
                                                                                                SignalStrength signalStrength = this.signalStrength;
                                                                                                // Covers the whole of case 0. Any exception no inner
                                                                                                // handler catches is stored in error and ends the
                                                                                                // run through l2. That includes a ClassCastException
                                                                                                // or NullPointerException from casting and unboxing
                                                                                                // a getter's result, and an exception from
                                                                                                // Method.invoke.
                                                                                                try {
                                                                                                // API 29+ reports the cell signal strengths per technology
                                                                                                if (hasCellSignals != 0) {
                                                                                                // Only the first entry of getCellSignalStrengths()
                                                                                                // is examined. If the list is empty the branch
                                                                                                // breaks l1, so no level is stored and no operator
                                                                                                // name is written.
                                                                                                Iterator<CellSignalStrength> iterator = signalStrength.getCellSignalStrengths()
                                                                                                        .iterator();
                                                                                                if (iterator.hasNext()) {
                                                                                                // The entry's runtime class picks the branch:
                                                                                                // CellSignalStrengthLte first, then
                                                                                                // CellSignalStrengthGsm, and any other class through
                                                                                                // the base getDbm.
                                                                                                CellSignalStrength strength = iterator.next();
                                                                                                if (strength instanceof CellSignalStrengthLte) {
                                                                                                // LTE input is RSRP, passed with the bounds −137 and
                                                                                                // −45. The reflective 4G branch passes the same
                                                                                                // pair.
                                                                                                rsrp = ((CellSignalStrengthLte) strength)
                                                                                                        .getRsrp();
                                                                                                level = NetworkInfoHolder.computeLevel(holder,
                                                                                                        rsrp, -137, -45);
                                                                                                // The level is stored before the flag checks. The
                                                                                                // holder therefore has the new reading whichever
                                                                                                // route follows, even if a later step fails or the
                                                                                                // level is not positive.
                                                                                                NetworkInfoHolder.setLevel(holder, level);
                                                                                                // A first reading takes the Initial route:
                                                                                                // LteInitialUiUpdate, then the (4G) operator name.
                                                                                                // Every later reading takes the LteUiUpdate route.
                                                                                                // The flag is cleared before any suspension, so it
                                                                                                // stays cleared even if the rest of this run fails.
                                                                                                if (NetworkInfoHolder.isFirstReading(holder)) {
                                                                                                NetworkInfoHolder.clearFirstReading(holder);
                                                                                                // animateLevel starts only when the holder is not
                                                                                                // already animating and the level is positive.
                                                                                                // setAnimating runs before the level test, so the
                                                                                                // animating flag is set even for a level of 0 or
                                                                                                // below.
                                                                                                if (!NetworkInfoHolder.isAnimating(holder)) {
                                                                                                NetworkInfoHolder.setAnimating(holder);
                                                                                                if (level > 0) {
                                                                                                // These values are parked before the call because
                                                                                                // animateLevel may suspend, and case 1 restores
                                                                                                // them. Example: if RSRP is −95 and computeLevel
                                                                                                // returns 3, the call stores savedDbm −95,
                                                                                                // savedLevel 3 and label 1.
                                                                                                savedDbm = rsrp;
                                                                                                savedLevel = level;
                                                                                                label = 1;
                                                                                                // If animateLevel suspends, the marker is returned
                                                                                                // and the run continues in case 1. Otherwise break
                                                                                                // l5 follows at once. Both lead to the
                                                                                                // LteInitialUiUpdate step.
                                                                                                if (NetworkInfoHolder.animateLevel(holder,
                                                                                                        level, this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                break l5;
                                                                                                }
                                                                                                }
                                                                                                // Reached when the holder is already animating or
                                                                                                // the level is not positive. Animation is skipped,
                                                                                                // and the LteInitialUiUpdate step still follows;
                                                                                                // that step only starts its block for a positive
                                                                                                // level.
                                                                                                break l4;
                                                                                                }
                                                                                                // Later LTE readings follow the same animation rule.
                                                                                                // They park under label 3, and then LteUiUpdate and
                                                                                                // the (4G) operator name follow.
                                                                                                if (!NetworkInfoHolder.isAnimating(holder)) {
                                                                                                NetworkInfoHolder.setAnimating(holder);
                                                                                                if (level > 0) {
                                                                                                savedDbm = rsrp;
                                                                                                savedLevel = level;
                                                                                                label = 3;
                                                                                                if (NetworkInfoHolder.animateLevel(holder,
                                                                                                        level, this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                break l8;
                                                                                                }
                                                                                                }
                                                                                                // Both exits reach the LteUiUpdate step after l7;
                                                                                                // break l8 passes through an empty step on the way.
                                                                                                break l7;
                                                                                                }
                                                                                                // GSM input is getDbm with the bounds −110 and −70,
                                                                                                // the pair the reflective 2G branch also passes. Its
                                                                                                // operator name is tagged (2G).
                                                                                                if (strength instanceof CellSignalStrengthGsm) {
                                                                                                dbm = ((CellSignalStrengthGsm) strength)
                                                                                                        .getDbm();
                                                                                                gsmLevel = NetworkInfoHolder.computeLevel(holder,
                                                                                                        dbm, -110, -70);
                                                                                                NetworkInfoHolder.setLevel(holder, gsmLevel);
                                                                                                if (NetworkInfoHolder.isFirstReading(holder)) {
                                                                                                NetworkInfoHolder.clearFirstReading(holder);
                                                                                                if (!NetworkInfoHolder.isAnimating(holder)) {
                                                                                                NetworkInfoHolder.setAnimating(holder);
                                                                                                if (gsmLevel > 0) {
                                                                                                // Only the level is parked, and it goes into
                                                                                                // savedDbm, because the GsmInitialUiUpdate step
                                                                                                // after l10 takes the level alone. Case 5 reads it
                                                                                                // back from that field.
                                                                                                savedDbm = gsmLevel;
                                                                                                label = 5;
                                                                                                if (NetworkInfoHolder.animateLevel(holder,
                                                                                                        gsmLevel, this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Every first-reading GSM route continues at
                                                                                                // GsmInitialUiUpdate and then the (2G) operator
                                                                                                // name, whether or not animateLevel ran.
                                                                                                break l10;
                                                                                                }
                                                                                                // Later GSM readings park both the level and the dBm
                                                                                                // under label 7, since GsmUiUpdate takes both. Case
                                                                                                // 7 restores the two.
                                                                                                if (!NetworkInfoHolder.isAnimating(holder)) {
                                                                                                NetworkInfoHolder.setAnimating(holder);
                                                                                                if (gsmLevel > 0) {
                                                                                                savedDbm = dbm;
                                                                                                savedLevel = gsmLevel;
                                                                                                label = 7;
                                                                                                if (NetworkInfoHolder.animateLevel(holder,
                                                                                                        gsmLevel, this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Leads to GsmUiUpdate, which starts only for a
                                                                                                // positive level, and then the (2G) operator name.
                                                                                                break l12;
                                                                                                }
                                                                                                // Any other entry type uses the base getDbm with the
                                                                                                // bounds −124 and −60, the pair the reflective 3G
                                                                                                // branch also passes. Both of its routes end with a
                                                                                                // (3G) operator name.
                                                                                                cellDbm = strength.getDbm();
                                                                                                cellLevel = NetworkInfoHolder.computeLevel(holder,
                                                                                                        cellDbm, -124, -60);
                                                                                                NetworkInfoHolder.setLevel(holder, cellLevel);
                                                                                                if (NetworkInfoHolder.isFirstReading(holder)) {
                                                                                                NetworkInfoHolder.clearFirstReading(holder);
                                                                                                if (!NetworkInfoHolder.isAnimating(holder)) {
                                                                                                NetworkInfoHolder.setAnimating(holder);
                                                                                                if (cellLevel > 0) {
                                                                                                savedDbm = cellDbm;
                                                                                                savedLevel = cellLevel;
                                                                                                // Label 9 parks the level and dBm for case 9, which
                                                                                                // continues at CellInitialUiUpdate.
                                                                                                label = 9;
                                                                                                if (NetworkInfoHolder.animateLevel(holder,
                                                                                                        cellLevel, this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // First readings of this type continue at
                                                                                                // CellInitialUiUpdate and then the (3G) operator
                                                                                                // name.
                                                                                                break l14;
                                                                                                }
                                                                                                if (!NetworkInfoHolder.isAnimating(holder)) {
                                                                                                NetworkInfoHolder.setAnimating(holder);
                                                                                                if (cellLevel > 0) {
                                                                                                savedDbm = cellDbm;
                                                                                                savedLevel = cellLevel;
                                                                                                // Label 11 is the later-reading counterpart; case 11
                                                                                                // continues at CellUiUpdate.
                                                                                                label = 11;
                                                                                                if (NetworkInfoHolder.animateLevel(holder,
                                                                                                        cellLevel, this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Later readings of this type continue at
                                                                                                // CellUiUpdate, which starts only for a positive
                                                                                                // level, and then the (3G) operator name.
                                                                                                break l16;
                                                                                                }
                                                                                                // Reached only for an empty cell list, so the run
                                                                                                // ends with nothing written.
                                                                                                break l1;
                                                                                                }
                                                                                                // Older APIs: read the value through a reflective getter chosen by network type
                                                                                                TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                                                                                Integer networkType;
                                                                                                if (manager != null) {
                                                                                                networkType = manager.getNetworkType();
                                                                                                } else {
                                                                                                networkType = null;
                                                                                                }
                                                                                                // Network type 20 is left untouched
                                                                                                if (networkType == null || networkType.intValue() != TelephonyManager.NETWORK_TYPE_NR) {
                                                                                                // LTE (13) and IWLAN (18) share the 4G getter and
                                                                                                // bounds. For type 13 the first operand is false,
                                                                                                // the ternary yields 1, and the branch is taken. For
                                                                                                // any other type it yields 0 and control moves on to
                                                                                                // the 3G test.
                                                                                                if (((networkType == null
                                                                                                        || networkType.intValue() != TelephonyManager.NETWORK_TYPE_LTE) && (networkType
                                                                                                        == null || networkType.intValue() != TelephonyManager.NETWORK_TYPE_IWLAN) ? 0
                                                                                                        : 1) != 0) {
                                                                                                // Scans every public method of the runtime class,
                                                                                                // inherited ones included, for the name
                                                                                                // StringDecoder.decode returns for this constant.
                                                                                                // Only the first match is used, because every route
                                                                                                // inside the match leaves the loop. A missing match
                                                                                                // falls through to found = 0.
                                                                                                for (Method method : signalStrength.getClass()
                                                                                                        .getMethods()) {
                                                                                                if (method.getName().equals(
                                                                                                        StringDecoder.decode(-444724765422762L))) {
                                                                                                // setAccessible(true) precedes a no-argument invoke.
                                                                                                // The result is cast to Integer and unboxed into an
                                                                                                // int, so a null or non-Integer result throws and
                                                                                                // the handler around case 0 ends the run.
                                                                                                method.setAccessible(true);
                                                                                                Object value = method.invoke(signalStrength);
                                                                                                value4g = (Integer) value;
                                                                                                // The bounds match the API 29+ LTE branch, and
                                                                                                // setLevel again runs before the flag checks.
                                                                                                level4g = NetworkInfoHolder.computeLevel(holder,
                                                                                                        value4g, -137, -45);
                                                                                                NetworkInfoHolder.setLevel(holder, level4g);
                                                                                                // Flag and animation step. An exception here goes to
                                                                                                // the handler below, which breaks l18. found is
                                                                                                // still 1 there, so the gate ends the run without
                                                                                                // LegacyLteFallback.
                                                                                                try {
                                                                                                if (NetworkInfoHolder.isFirstReading(holder)) {
                                                                                                NetworkInfoHolder.clearFirstReading(holder);
                                                                                                if (!NetworkInfoHolder.isAnimating(holder)) {
                                                                                                NetworkInfoHolder.setAnimating(holder);
                                                                                                if (level4g > 0) {
                                                                                                // Parks found (1) in savedDbm, the raw value in
                                                                                                // savedLevel and the level in savedValue, and case
                                                                                                // 13 restores all three. Example: a getter result of
                                                                                                // −100 with a level of 2 stores savedDbm 1,
                                                                                                // savedLevel −100 and savedValue 2.
                                                                                                savedDbm = 1;
                                                                                                savedLevel = value4g;
                                                                                                savedValue = level4g;
                                                                                                label = 13;
                                                                                                if (NetworkInfoHolder.animateLevel(holder,
                                                                                                        level4g, this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                // Without a suspension, break l43 passes the empty
                                                                                                // step after l43 and reaches
                                                                                                // LegacyLteInitialUiUpdate, the same place case 13
                                                                                                // resumes into.
                                                                                                found = 1;
                                                                                                break l43;
                                                                                                }
                                                                                                }
                                                                                                // A first reading without animation, because the
                                                                                                // holder is already animating or the level is not
                                                                                                // positive, also goes to LegacyLteInitialUiUpdate.
                                                                                                found = 1;
                                                                                                break l42;
                                                                                                }
                                                                                                // Later 4G readings park under label 15. Whether or
                                                                                                // not animateLevel suspends, control reaches
                                                                                                // LegacyLteUiUpdate: break l46 leaves the switch,
                                                                                                // and the empty step after it falls into that block.
                                                                                                if (!NetworkInfoHolder.isAnimating(holder)) {
                                                                                                NetworkInfoHolder.setAnimating(holder);
                                                                                                if (level4g > 0) {
                                                                                                savedDbm = 1;
                                                                                                savedLevel = value4g;
                                                                                                savedValue = level4g;
                                                                                                label = 15;
                                                                                                if (NetworkInfoHolder.animateLevel(holder,
                                                                                                        level4g, this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                found = 1;
                                                                                                break l46;
                                                                                                }
                                                                                                }
                                                                                                // No animation: straight to the LegacyLteUiUpdate
                                                                                                // step.
                                                                                                break l45;
                                                                                                } catch (Exception ex) {
                                                                                                break l18;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // The loop found no method with the name, so found
                                                                                                // becomes 0. The gate after l18 then runs
                                                                                                // LegacyLteFallback and writes the (4G) operator
                                                                                                // name.
                                                                                                found = 0;
                                                                                                break l18;
                                                                                                }
                                                                                                // 3G group: UMTS, EVDO_0, EVDO_A, HSDPA, HSUPA,
                                                                                                // HSPA, EVDO_B, EHRPD, HSPAP and TD_SCDMA. The
                                                                                                // nested ternaries form a plain OR: the first pair
                                                                                                // yields 1 if either type matches, and each later
                                                                                                // term ORs in one more type. Example: HSPA (10) sets
                                                                                                // its term to 1 and selects this branch, while EDGE
                                                                                                // (2) leaves every term 0 and moves on to the 2G
                                                                                                // test.
                                                                                                if (((((((((((networkType == null
                                                                                                        || networkType.intValue() != TelephonyManager.NETWORK_TYPE_UMTS) && (networkType
                                                                                                        == null || networkType.intValue() != TelephonyManager.NETWORK_TYPE_EVDO_0) ? 0
                                                                                                        : 1) != 0 || networkType != null
                                                                                                        && networkType.intValue() == TelephonyManager.NETWORK_TYPE_EVDO_A ? 1 : 0) != 0
                                                                                                        || networkType != null
                                                                                                        && networkType.intValue() == TelephonyManager.NETWORK_TYPE_HSDPA ? 1 : 0) != 0
                                                                                                        || networkType != null
                                                                                                        && networkType.intValue() == TelephonyManager.NETWORK_TYPE_HSUPA ? 1 : 0) != 0
                                                                                                        || networkType != null
                                                                                                        && networkType.intValue() == TelephonyManager.NETWORK_TYPE_HSPA ? 1 : 0)
                                                                                                        != 0 || networkType != null
                                                                                                        && networkType.intValue() == TelephonyManager.NETWORK_TYPE_EVDO_B ? 1 : 0)
                                                                                                        != 0 || networkType != null
                                                                                                        && networkType.intValue() == TelephonyManager.NETWORK_TYPE_EHRPD ? 1 : 0)
                                                                                                        != 0 || networkType != null
                                                                                                        && networkType.intValue() == TelephonyManager.NETWORK_TYPE_HSPAP ? 1 : 0)
                                                                                                        != 0 || networkType != null
                                                                                                        && networkType.intValue() == TelephonyManager.NETWORK_TYPE_TD_SCDMA ? 1 : 0)
                                                                                                        != 0) {
                                                                                                // Same lookup as the 4G branch with a different name
                                                                                                // constant. The first match's Integer result feeds
                                                                                                // computeLevel with −124 and −60, and a missing
                                                                                                // match clears found.
                                                                                                for (Method method : signalStrength.getClass()
                                                                                                        .getMethods()) {
                                                                                                if (method.getName().equals(
                                                                                                        StringDecoder.decode(-444978168493226L))) {
                                                                                                method.setAccessible(true);
                                                                                                Object value = method.invoke(signalStrength);
                                                                                                value3g = (Integer) value;
                                                                                                level3g = NetworkInfoHolder.computeLevel(holder,
                                                                                                        value3g, -124, -60);
                                                                                                NetworkInfoHolder.setLevel(holder, level3g);
                                                                                                try {
                                                                                                if (NetworkInfoHolder.isFirstReading(holder)) {
                                                                                                NetworkInfoHolder.clearFirstReading(holder);
                                                                                                if (!NetworkInfoHolder.isAnimating(holder)) {
                                                                                                NetworkInfoHolder.setAnimating(holder);
                                                                                                // Animation rule as in the other branches. Label 18
                                                                                                // parks found, the raw value and the level, and case
                                                                                                // 18 resumes into Legacy3gInitialUiUpdate.
                                                                                                if (level3g > 0) {
                                                                                                savedDbm = 1;
                                                                                                savedLevel = value3g;
                                                                                                savedValue = level3g;
                                                                                                label = 18;
                                                                                                if (NetworkInfoHolder.animateLevel(holder,
                                                                                                        level3g, this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Every first-reading 3G route continues at
                                                                                                // Legacy3gInitialUiUpdate and then the (3G) operator
                                                                                                // name.
                                                                                                break l34;
                                                                                                }
                                                                                                if (!NetworkInfoHolder.isAnimating(holder)) {
                                                                                                NetworkInfoHolder.setAnimating(holder);
                                                                                                if (level3g > 0) {
                                                                                                savedDbm = 1;
                                                                                                savedLevel = value3g;
                                                                                                savedValue = level3g;
                                                                                                // Label 20 marks later 3G readings, which continue
                                                                                                // at Legacy3gUiUpdate after l36.
                                                                                                label = 20;
                                                                                                if (NetworkInfoHolder.animateLevel(holder,
                                                                                                        level3g, this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                break l36;
                                                                                                } catch (Exception ex) {
                                                                                                // A failure in the flag or animation step goes
                                                                                                // through l33 to break l20, where found at 1 ends
                                                                                                // the run.
                                                                                                error3gRead = ex;
                                                                                                break l33;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // No matching method, so found becomes 0. The gate
                                                                                                // after l20 then runs Legacy3gFallback and writes
                                                                                                // the (3G) operator name.
                                                                                                found = 0;
                                                                                                break l20;
                                                                                                }
                                                                                                // 2G group: GPRS, EDGE, CDMA, 1xRTT, IDEN and GSM,
                                                                                                // combined with the same OR pattern as the 3G test.
                                                                                                // A type in no group, such as NETWORK_TYPE_UNKNOWN
                                                                                                // (0), leaves every test false and falls out to
                                                                                                // break l1.
                                                                                                if (((((((networkType == null
                                                                                                        || networkType.intValue() != TelephonyManager.NETWORK_TYPE_GPRS) && (networkType
                                                                                                        == null || networkType.intValue() != TelephonyManager.NETWORK_TYPE_EDGE) ? 0
                                                                                                        : 1) != 0 || networkType != null
                                                                                                        && networkType.intValue() == TelephonyManager.NETWORK_TYPE_CDMA ? 1 : 0) != 0
                                                                                                        || networkType != null
                                                                                                        && networkType.intValue() == TelephonyManager.NETWORK_TYPE_1xRTT ? 1 : 0) != 0
                                                                                                        || networkType != null
                                                                                                        && networkType.intValue() == TelephonyManager.NETWORK_TYPE_IDEN ? 1 : 0)
                                                                                                        != 0 || networkType != null
                                                                                                        && networkType.intValue() == TelephonyManager.NETWORK_TYPE_GSM ? 1 : 0)
                                                                                                        != 0) {
                                                                                                for (Method method : signalStrength.getClass()
                                                                                                        .getMethods()) {
                                                                                                if (method.getName().equals(
                                                                                                        StringDecoder.decode(-445214391694506L))) {
                                                                                                method.setAccessible(true);
                                                                                                Object value = method.invoke(signalStrength);
                                                                                                // The 2G getter's Integer result uses the bounds
                                                                                                // −110 and −70, the pair the API 29+ GSM branch
                                                                                                // uses.
                                                                                                value2g = (Integer) value;
                                                                                                level2g = NetworkInfoHolder.computeLevel(holder,
                                                                                                        value2g, -110, -70);
                                                                                                NetworkInfoHolder.setLevel(holder, level2g);
                                                                                                try {
                                                                                                if (NetworkInfoHolder.isFirstReading(holder)) {
                                                                                                NetworkInfoHolder.clearFirstReading(holder);
                                                                                                if (!NetworkInfoHolder.isAnimating(holder)) {
                                                                                                NetworkInfoHolder.setAnimating(holder);
                                                                                                if (level2g > 0) {
                                                                                                // Label 23 parks found in savedDbm and the level in
                                                                                                // savedLevel rather than savedValue, and leaves the
                                                                                                // raw value unparked, because
                                                                                                // Legacy2gInitialUiUpdate takes only the level. Case
                                                                                                // 23 reads the level back from savedLevel.
                                                                                                savedDbm = 1;
                                                                                                savedLevel = level2g;
                                                                                                label = 23;
                                                                                                if (NetworkInfoHolder.animateLevel(holder,
                                                                                                        level2g, this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // found is already 1 on this route; the assignment
                                                                                                // keeps the value the gate after l22 expects. First
                                                                                                // readings continue at Legacy2gInitialUiUpdate.
                                                                                                found = 1;
                                                                                                break l26;
                                                                                                }
                                                                                                if (!NetworkInfoHolder.isAnimating(holder)) {
                                                                                                NetworkInfoHolder.setAnimating(holder);
                                                                                                // Later 2G readings park found, the raw value and
                                                                                                // the level under label 25, in the same layout as
                                                                                                // labels 13 and 18.
                                                                                                if (level2g > 0) {
                                                                                                savedDbm = 1;
                                                                                                savedLevel = value2g;
                                                                                                savedValue = level2g;
                                                                                                label = 25;
                                                                                                if (NetworkInfoHolder.animateLevel(holder,
                                                                                                        level2g, this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Later 2G readings continue at Legacy2gUiUpdate
                                                                                                // after l29.
                                                                                                break l29;
                                                                                                } catch (Exception ex) {
                                                                                                // A failure in this step goes through l28 to break
                                                                                                // l22, where found at 1 ends the run.
                                                                                                error2gRead = ex;
                                                                                                break l28;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // No matching method, so found becomes 0. The gate
                                                                                                // after l22 then runs Legacy2gFallback and writes
                                                                                                // the (2G) operator name.
                                                                                                found = 0;
                                                                                                break l22;
                                                                                                }
                                                                                                }
                                                                                                // Reached only when the type is NR, null, or in no
                                                                                                // group. The run ends without storing a level or
                                                                                                // writing an operator name.
                                                                                                break l1;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                // Resumed after the first-reading LTE animation. The
                                                                                                // level and RSRP come back from savedLevel and
                                                                                                // savedDbm, and break l5 continues at
                                                                                                // LteInitialUiUpdate. A failed animation is rethrown
                                                                                                // by throwOnFailure and ends the run through l2.
                                                                                                case 1:
                                                                                                level = savedLevel;
                                                                                                rsrp = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l5;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after LteInitialUiUpdate; the tail of l3
                                                                                                // writes the (4G) operator name.
                                                                                                case 2:
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l3;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after the later-reading LTE animation;
                                                                                                // break l8 continues at LteUiUpdate with the
                                                                                                // restored values.
                                                                                                case 3:
                                                                                                level = savedLevel;
                                                                                                rsrp = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l8;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after LteUiUpdate; break l6 writes the
                                                                                                // (4G) operator name and ends the run.
                                                                                                case 4:
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l6;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after the first-reading GSM animation. The
                                                                                                // level is read from savedDbm, where label 5 parked
                                                                                                // it, and GsmInitialUiUpdate follows.
                                                                                                case 5:
                                                                                                gsmLevel = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l10;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after GsmInitialUiUpdate; break l9 writes
                                                                                                // the (2G) operator name and ends the run.
                                                                                                case 6:
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l9;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after the later-reading GSM animation.
                                                                                                // Level and dBm are restored for GsmUiUpdate.
                                                                                                case 7:
                                                                                                gsmLevel = savedLevel;
                                                                                                dbm = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l12;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after GsmUiUpdate; break l11 writes the
                                                                                                // (2G) operator name and ends the run.
                                                                                                case 8:
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l11;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after the first-reading animation of
                                                                                                // another cell type; CellInitialUiUpdate follows.
                                                                                                case 9:
                                                                                                cellLevel = savedLevel;
                                                                                                cellDbm = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l14;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after CellInitialUiUpdate; break l13
                                                                                                // writes the (3G) operator name and ends the run.
                                                                                                case 10:
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l13;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after the later-reading animation of
                                                                                                // another cell type; CellUiUpdate follows.
                                                                                                case 11:
                                                                                                cellLevel = savedLevel;
                                                                                                cellDbm = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l16;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after CellUiUpdate; break l15 writes the
                                                                                                // (3G) operator name and ends the run.
                                                                                                case 12:
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l15;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after the first-reading 4G animation. The
                                                                                                // level, raw value and found come back from
                                                                                                // savedValue, savedLevel and savedDbm. A failure
                                                                                                // goes through error4gRead and l41 rather than l2,
                                                                                                // so it ends at the l18 gate.
                                                                                                case 13:
                                                                                                level4g = savedValue;
                                                                                                value4g = savedLevel;
                                                                                                found = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l43;
                                                                                                } catch (Exception ex) {
                                                                                                error4gRead = ex;
                                                                                                break l41;
                                                                                                }
                                                                                                // Resumed after LegacyLteInitialUiUpdate. Only found
                                                                                                // is needed, and break l39 reaches the (4G)
                                                                                                // operator-name write.
                                                                                                case 14:
                                                                                                found = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l39;
                                                                                                } catch (Exception ex) {
                                                                                                error4g = ex;
                                                                                                break l38;
                                                                                                }
                                                                                                // Resumed after the later-reading 4G animation. The
                                                                                                // unlabelled break leaves the switch, and the empty
                                                                                                // step after it leads into LegacyLteUiUpdate.
                                                                                                case 15:
                                                                                                level4g = savedValue;
                                                                                                value4g = savedLevel;
                                                                                                found = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break;
                                                                                                } catch (Exception ex) {
                                                                                                error4gRead = ex;
                                                                                                break l41;
                                                                                                }
                                                                                                // Resumed after LegacyLteUiUpdate; break l44 reaches
                                                                                                // the (4G) operator-name write.
                                                                                                case 16:
                                                                                                found = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l44;
                                                                                                } catch (Exception ex) {
                                                                                                error4g = ex;
                                                                                                break l38;
                                                                                                }
                                                                                                // Resumed after LegacyLteFallback; break l17 writes
                                                                                                // the (4G) operator name and ends the run.
                                                                                                case 17:
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l17;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after the first-reading 3G animation. The
                                                                                                // values parked under label 18 come back, and break
                                                                                                // l34 continues at Legacy3gInitialUiUpdate.
                                                                                                case 18:
                                                                                                level3g = savedValue;
                                                                                                value3g = savedLevel;
                                                                                                found = savedDbm;
                                                                                                try {
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l34;
                                                                                                } catch (Exception ex) {
                                                                                                error3gRead = ex;
                                                                                                break l33;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after Legacy3gInitialUiUpdate; break l32
                                                                                                // reaches the (3G) operator-name write.
                                                                                                case 19:
                                                                                                found = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l32;
                                                                                                } catch (Exception ex) {
                                                                                                error3g = ex;
                                                                                                break l31;
                                                                                                }
                                                                                                // Resumed after the later-reading 3G animation;
                                                                                                // break l36 continues at Legacy3gUiUpdate.
                                                                                                case 20:
                                                                                                level3g = savedValue;
                                                                                                value3g = savedLevel;
                                                                                                found = savedDbm;
                                                                                                try {
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l36;
                                                                                                } catch (Exception ex) {
                                                                                                error3gRead = ex;
                                                                                                break l33;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after Legacy3gUiUpdate; break l35 reaches
                                                                                                // the (3G) operator-name write.
                                                                                                case 21:
                                                                                                found = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l35;
                                                                                                } catch (Exception ex) {
                                                                                                error3g = ex;
                                                                                                break l31;
                                                                                                }
                                                                                                // Resumed after Legacy3gFallback; break l19 writes
                                                                                                // the (3G) operator name and ends the run.
                                                                                                case 22:
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l19;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after the first-reading 2G animation. Only
                                                                                                // the level and found return, matching what label 23
                                                                                                // parked, and break l26 continues at
                                                                                                // Legacy2gInitialUiUpdate. A failure breaks l22,
                                                                                                // whose gate ends the run because found is 1.
                                                                                                case 23:
                                                                                                level2g = savedLevel;
                                                                                                found = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l26;
                                                                                                } catch (Exception ex) {
                                                                                                error2gInitial = ex;
                                                                                                break l22;
                                                                                                }
                                                                                                // Resumed after Legacy2gInitialUiUpdate; break l25
                                                                                                // reaches the (2G) operator-name write.
                                                                                                case 24:
                                                                                                found = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l25;
                                                                                                } catch (Exception ex) {
                                                                                                error2g = ex;
                                                                                                break l24;
                                                                                                }
                                                                                                // Resumed after the later-reading 2G animation. The
                                                                                                // level comes from savedValue and the raw value from
                                                                                                // savedLevel, as label 25 stored them, and break l29
                                                                                                // continues at Legacy2gUiUpdate.
                                                                                                case 25:
                                                                                                level2g = savedValue;
                                                                                                value2g = savedLevel;
                                                                                                found = savedDbm;
                                                                                                try {
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l29;
                                                                                                } catch (Exception ex) {
                                                                                                error2gRead = ex;
                                                                                                break l28;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Resumed after Legacy2gUiUpdate; break l27 reaches
                                                                                                // the (2G) operator-name write.
                                                                                                case 26:
                                                                                                found = savedDbm;
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l27;
                                                                                                } catch (Exception ex) {
                                                                                                error2g = ex;
                                                                                                break l24;
                                                                                                }
                                                                                                // Resumed after Legacy2gFallback; break l21 writes
                                                                                                // the (2G) operator name and ends the run.
                                                                                                case 27:
                                                                                                try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break l21;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                // Any label without a case throws. The message text
                                                                                                // comes from StringDecoder.
                                                                                                default:
                                                                                                throw new IllegalStateException(StringDecoder.decode(-445450614895786L));
                                                                                                }
                                                                                                // Step after the switch, reached by the unlabelled
                                                                                                // break in case 15 and by break l46. Its try is
                                                                                                // empty, so control falls straight into the
                                                                                                // LegacyLteUiUpdate step.
                                                                                                try {} catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                // LegacyLteUiUpdate runs on
                                                                                                // Dispatchers.Main.immediate only for a positive
                                                                                                // level. found is parked and label 16 set first,
                                                                                                // because withContext may suspend and case 16 needs
                                                                                                // found back. A level of 0 or below skips to the
                                                                                                // (4G) operator name.
                                                                                                try {
                                                                                                if (level4g > 0) {
                                                                                                try {
                                                                                                MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                                                                        .getImmediate();
                                                                                                LegacyLteUiUpdate block = new LegacyLteUiUpdate(holder,
                                                                                                        level4g, value4g, null);
                                                                                                savedDbm = found;
                                                                                                label = 16;
                                                                                                if (BuildersKt.withContext(dispatcher, block,
                                                                                                        this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                // A failure while starting the block breaks l40,
                                                                                                // whose tail breaks l18. found is 1 there, so the
                                                                                                // run ends.
                                                                                                break l40;
                                                                                                }
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                try {} catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                // (4G) operator name for later readings, fetched
                                                                                                // from a fresh getTelephonyManager call. Afterwards
                                                                                                // break l37 reaches break l18, and that gate ends
                                                                                                // the run.
                                                                                                try {
                                                                                                try {
                                                                                                TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                                                                                holder.setOperatorName((manager != null
                                                                                                        ? manager.getNetworkOperatorName()
                                                                                                        : null) + " (4G)");
                                                                                                break l37;
                                                                                                } catch (Exception ex) {
                                                                                                error4g = ex;
                                                                                                break l38;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                // Empty step after l43, reached by first-reading 4G
                                                                                                // routes and case 13. It falls into the
                                                                                                // LegacyLteInitialUiUpdate step.
                                                                                                try {} catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                // LegacyLteInitialUiUpdate runs only for a positive
                                                                                                // level, with found parked and label 14 set. On
                                                                                                // success, or when skipped, break l39 reaches the
                                                                                                // (4G) operator-name write.
                                                                                                try {
                                                                                                if (level4g > 0) {
                                                                                                try {
                                                                                                MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                                                                        .getImmediate();
                                                                                                LegacyLteInitialUiUpdate block = new LegacyLteInitialUiUpdate(holder,
                                                                                                        level4g, value4g, null);
                                                                                                savedDbm = found;
                                                                                                label = 14;
                                                                                                if (BuildersKt.withContext(dispatcher, block,
                                                                                                        this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error4gRead = ex;
                                                                                                break l41;
                                                                                                }
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                try {
                                                                                                break l39;
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Shared exit for failures routed to l40 or l41. The
                                                                                                // gate after l18 sees found as 1 and ends the run.
                                                                                                break l18;
                                                                                                }
                                                                                                // (4G) operator name for the first-reading route. A
                                                                                                // failure is held in error4g and, like success,
                                                                                                // control reaches break l18 below.
                                                                                                try {
                                                                                                try {
                                                                                                TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                                                                                holder.setOperatorName((manager != null
                                                                                                        ? manager.getNetworkOperatorName()
                                                                                                        : null) + " (4G)");
                                                                                                } catch (Exception ex) {
                                                                                                error4g = ex;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Every 4G route with found at 1 ends here and
                                                                                                // breaks l18, whose gate then ends the run. The
                                                                                                // found = 0 route breaks l18 directly from the loop.
                                                                                                break l18;
                                                                                                }
                                                                                                // Legacy3gUiUpdate for a positive level, with found
                                                                                                // parked and label 21 set. A failure to start it
                                                                                                // goes through error3gRead and l33 to break l20.
                                                                                                try {
                                                                                                try {
                                                                                                if (level3g > 0) {
                                                                                                MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                                                                        .getImmediate();
                                                                                                Legacy3gUiUpdate block = new Legacy3gUiUpdate(holder,
                                                                                                        level3g, value3g, null);
                                                                                                savedDbm = found;
                                                                                                label = 21;
                                                                                                if (BuildersKt.withContext(dispatcher, block,
                                                                                                        this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error3gRead = ex;
                                                                                                break l33;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                // (3G) operator name after Legacy3gUiUpdate, or when
                                                                                                // that block was skipped. Then break l30 reaches
                                                                                                // break l20.
                                                                                                try {
                                                                                                try {
                                                                                                TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                                                                                holder.setOperatorName((manager != null
                                                                                                        ? manager.getNetworkOperatorName()
                                                                                                        : null) + " (3G)");
                                                                                                break l30;
                                                                                                } catch (Exception ex) {
                                                                                                error3g = ex;
                                                                                                break l31;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                // Legacy3gInitialUiUpdate runs for a positive level
                                                                                                // only, with found parked and label 19 set. On
                                                                                                // success, or when skipped, break l32 leads to the
                                                                                                // (3G) operator-name write. A failure instead falls
                                                                                                // past it to break l20.
                                                                                                try {
                                                                                                try {
                                                                                                if (level3g > 0) {
                                                                                                MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                                                                        .getImmediate();
                                                                                                Legacy3gInitialUiUpdate block = new Legacy3gInitialUiUpdate(holder,
                                                                                                        level3g, value3g, null);
                                                                                                savedDbm = found;
                                                                                                label = 19;
                                                                                                if (BuildersKt.withContext(dispatcher, block,
                                                                                                        this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                }
                                                                                                break l32;
                                                                                                } catch (Exception ex) {
                                                                                                error3gRead = ex;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                // Exit for 3G failures routed to l33. The gate after
                                                                                                // l20 ends the run because found is 1.
                                                                                                break l20;
                                                                                                }
                                                                                                // (3G) operator name for first readings. A failure
                                                                                                // is held in error3g, and either way control reaches
                                                                                                // break l20.
                                                                                                try {
                                                                                                try {
                                                                                                TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                                                                                holder.setOperatorName((manager != null
                                                                                                        ? manager.getNetworkOperatorName()
                                                                                                        : null) + " (3G)");
                                                                                                } catch (Exception ex) {
                                                                                                error3g = ex;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Every 3G route with found at 1 ends here. The gate
                                                                                                // after l20 runs Legacy3gFallback only when found is
                                                                                                // 0.
                                                                                                break l20;
                                                                                                }
                                                                                                // Legacy2gUiUpdate runs for a positive level, with
                                                                                                // found parked and label 26 set. break l27 then
                                                                                                // reaches the (2G) operator-name write. A failure
                                                                                                // falls to break l22.
                                                                                                try {
                                                                                                try {
                                                                                                if (level2g > 0) {
                                                                                                MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                                                                        .getImmediate();
                                                                                                Legacy2gUiUpdate block = new Legacy2gUiUpdate(holder,
                                                                                                        level2g, value2g, null);
                                                                                                savedDbm = found;
                                                                                                label = 26;
                                                                                                if (BuildersKt.withContext(dispatcher, block,
                                                                                                        this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                }
                                                                                                break l27;
                                                                                                } catch (Exception ex) {
                                                                                                error2gRead = ex;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                // Exit for 2G failures routed to l28. The gate after
                                                                                                // l22 ends the run because found is 1.
                                                                                                break l22;
                                                                                                }
                                                                                                // (2G) operator name for later readings. break l23
                                                                                                // then reaches the gate after l22.
                                                                                                try {
                                                                                                try {
                                                                                                TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                                                                                holder.setOperatorName((manager != null
                                                                                                        ? manager.getNetworkOperatorName()
                                                                                                        : null) + " (2G)");
                                                                                                break l23;
                                                                                                } catch (Exception ex) {
                                                                                                error2g = ex;
                                                                                                break l24;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                // Legacy2gInitialUiUpdate takes only the level, with
                                                                                                // found parked and label 24 set. On success, or when
                                                                                                // skipped, control falls into the (2G) operator-name
                                                                                                // write below.
                                                                                                try {
                                                                                                if (level2g > 0) {
                                                                                                try {
                                                                                                MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                                                                        .getImmediate();
                                                                                                Legacy2gInitialUiUpdate block = new Legacy2gInitialUiUpdate(holder,
                                                                                                        level2g, null);
                                                                                                savedDbm = found;
                                                                                                label = 24;
                                                                                                if (BuildersKt.withContext(dispatcher, block,
                                                                                                        this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error2gInitial = ex;
                                                                                                break l22;
                                                                                                }
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                // (2G) operator name for first readings. A failure
                                                                                                // is held in error2g, and either way control reaches
                                                                                                // the gate after l22.
                                                                                                try {
                                                                                                try {
                                                                                                TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                                                                                holder.setOperatorName((manager != null
                                                                                                        ? manager.getNetworkOperatorName()
                                                                                                        : null) + " (2G)");
                                                                                                } catch (Exception ex) {
                                                                                                error2g = ex;
                                                                                                }
                                                                                                } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                            // Gate for the 2G branch. found is 1 when a getter
                                                                                            // was invoked, and the run ends. When found is 0,
                                                                                            // Legacy2gFallback runs on the immediate main
                                                                                            // dispatcher under label 27 and is followed by a
                                                                                            // (2G) operator name.
                                                                                            if (found != 0) {
                                                                                                break l1;
                                                                                            }
                                                                                            try {
                                                                                                MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                                                                        .getImmediate();
                                                                                                Legacy2gFallback block = new Legacy2gFallback(holder, null);
                                                                                                label = 27;
                                                                                                if (BuildersKt.withContext(dispatcher, block,
                                                                                                        this) == suspended) {
                                                                                                    return suspended;
                                                                                                }
                                                                                            } catch (Exception ex) {
                                                                                                error = ex;
                                                                                                break l2;
                                                                                            }
                                                                                        }
                                                                                        // (2G) operator name after Legacy2gFallback, reached
                                                                                        // directly or from case 27. The run then ends.
                                                                                        try {
                                                                                            TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                                                                            holder.setOperatorName((manager != null
                                                                                                    ? manager.getNetworkOperatorName() : nullName)
                                                                                                    + " (2G)");
                                                                                            break l1;
                                                                                        } catch (Exception ex) {
                                                                                            error = ex;
                                                                                            break l2;
                                                                                        }
                                                                                    }
                                                                                    // Gate for the 3G branch. With found at 0,
                                                                                    // Legacy3gFallback runs under label 22 and is
                                                                                    // followed by a (3G) operator name; with found at 1
                                                                                    // the run ends.
                                                                                    if (found != 0) {
                                                                                        break l1;
                                                                                    }
                                                                                    try {
                                                                                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                                                                .getImmediate();
                                                                                        Legacy3gFallback block = new Legacy3gFallback(holder,
                                                                                                null);
                                                                                        label = 22;
                                                                                        if (BuildersKt.withContext(dispatcher,
                                                                                                block, this) == suspended) {
                                                                                            return suspended;
                                                                                        }
                                                                                    } catch (Exception ex) {
                                                                                        error = ex;
                                                                                        break l2;
                                                                                    }
                                                                                }
                                                                                // (3G) operator name after Legacy3gFallback, reached
                                                                                // directly or from case 22. The run then ends.
                                                                                try {
                                                                                    TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                                                                    holder.setOperatorName((manager != null
                                                                                            ? manager.getNetworkOperatorName() : nullName)
                                                                                            + " (3G)");
                                                                                    break l1;
                                                                                } catch (Exception ex) {
                                                                                    error = ex;
                                                                                    break l2;
                                                                                }
                                                                            }
                                                                            // Gate for the 4G branch. With found at 0,
                                                                            // LegacyLteFallback runs under label 17 and is
                                                                            // followed by a (4G) operator name; with found at 1
                                                                            // the run ends.
                                                                            if (found != 0) {
                                                                                break l1;
                                                                            }
                                                                            try {
                                                                                MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                                                        .getImmediate();
                                                                                LegacyLteFallback block = new LegacyLteFallback(holder,
                                                                                        null);
                                                                                label = 17;
                                                                                if (BuildersKt.withContext(dispatcher,
                                                                                        block, this) == suspended) {
                                                                                    return suspended;
                                                                                }
                                                                            } catch (Exception ex) {
                                                                                error = ex;
                                                                                break l2;
                                                                            }
                                                                        }
                                                                        // (4G) operator name after LegacyLteFallback,
                                                                        // reached directly or from case 17. The run then
                                                                        // ends.
                                                                        try {
                                                                            TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                                                            holder.setOperatorName((manager != null
                                                                                    ? manager.getNetworkOperatorName() : nullName)
                                                                                    + " (4G)");
                                                                            break l1;
                                                                        } catch (Exception ex) {
                                                                            error = ex;
                                                                            break l2;
                                                                        }
                                                                    }
                                                                    // CellUiUpdate runs on the immediate main dispatcher
                                                                    // only for a positive level, under label 12. A level
                                                                    // of 0 or below skips to the (3G) operator name.
                                                                    try {
                                                                        if (cellLevel > 0) {
                                                                            MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                                                    .getImmediate();
                                                                            CellUiUpdate block = new CellUiUpdate(holder,
                                                                                    cellLevel, cellDbm, null);
                                                                            label = 12;
                                                                            if (BuildersKt.withContext(dispatcher,
                                                                                    block, this) == suspended) {
                                                                                return suspended;
                                                                            }
                                                                        }
                                                                    } catch (Exception ex) {
                                                                        error = ex;
                                                                        break l2;
                                                                    }
                                                                }
                                                                // (3G) operator name after CellUiUpdate, reached
                                                                // directly, when the block was skipped, or from case
                                                                // 12.
                                                                try {
                                                                    TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                                                    holder.setOperatorName((manager != null
                                                                            ? manager.getNetworkOperatorName() : nullName)
                                                                            + " (3G)");
                                                                    break l1;
                                                                } catch (Exception ex) {
                                                                    error = ex;
                                                                    break l2;
                                                                }
                                                            }
                                                            // CellInitialUiUpdate runs for a positive level
                                                            // under label 10. Case 10 resumes at the (3G)
                                                            // operator name that follows it.
                                                            try {
                                                                if (cellLevel > 0) {
                                                                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                                            .getImmediate();
                                                                    CellInitialUiUpdate block = new CellInitialUiUpdate(holder,
                                                                            cellLevel, cellDbm, null);
                                                                    label = 10;
                                                                    if (BuildersKt.withContext(dispatcher, block,
                                                                            this) == suspended) {
                                                                        return suspended;
                                                                    }
                                                                }
                                                            } catch (Exception ex) {
                                                                error = ex;
                                                                break l2;
                                                            }
                                                        }
                                                        // (3G) operator name after CellInitialUiUpdate; the
                                                        // run then ends.
                                                        try {
                                                            TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                                            holder.setOperatorName((manager != null
                                                                    ? manager.getNetworkOperatorName() : nullName) + " (3G)");
                                                            break l1;
                                                        } catch (Exception ex) {
                                                            error = ex;
                                                            break l2;
                                                        }
                                                    }
                                                    // GsmUiUpdate runs for a positive level with the
                                                    // level and dBm, under label 8. Case 8 resumes at
                                                    // the (2G) operator name that follows it.
                                                    try {
                                                        if (gsmLevel > 0) {
                                                            MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                                    .getImmediate();
                                                            GsmUiUpdate block = new GsmUiUpdate(holder, gsmLevel,
                                                                    dbm, null);
                                                            label = 8;
                                                            if (BuildersKt.withContext(dispatcher, block, this) == suspended) {
                                                                return suspended;
                                                            }
                                                        }
                                                    } catch (Exception ex) {
                                                        error = ex;
                                                        break l2;
                                                    }
                                                }
                                                // (2G) operator name after GsmUiUpdate; the run then
                                                // ends.
                                                try {
                                                    TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                                    holder.setOperatorName((manager != null
                                                            ? manager.getNetworkOperatorName() : nullName) + " (2G)");
                                                    break l1;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break l2;
                                                }
                                            }
                                            // GsmInitialUiUpdate takes only the level, which
                                            // matches what label 5 parked, and runs under label 6
                                            // for a positive level.
                                            try {
                                                if (gsmLevel > 0) {
                                                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                            .getImmediate();
                                                    GsmInitialUiUpdate block = new GsmInitialUiUpdate(holder, gsmLevel, null);
                                                    label = 6;
                                                    if (BuildersKt.withContext(dispatcher, block, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                            } catch (Exception ex) {
                                                error = ex;
                                                break l2;
                                            }
                                        }
                                        // (2G) operator name after GsmInitialUiUpdate; the run
                                        // then ends.
                                        try {
                                            TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                            holder.setOperatorName((manager != null
                                                    ? manager.getNetworkOperatorName() : nullName) + " (2G)");
                                            break l1;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break l2;
                                        }
                                    }
                                    // Empty step after l8, reached when the later-reading LTE
                                    // animation completes without suspending or from case 3. It
                                    // falls into LteUiUpdate.
                                    try {} catch (Exception ex) {
                                        error = ex;
                                        break l2;
                                    }
                                }
                                // LteUiUpdate runs for a positive level with the level and RSRP,
                                // under label 4. Case 4 resumes at the (4G) operator name that
                                // follows it.
                                try {
                                    if (level > 0) {
                                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                                .getImmediate();
                                        LteUiUpdate block = new LteUiUpdate(holder, level,
                                                rsrp, null);
                                        label = 4;
                                        if (BuildersKt.withContext(dispatcher, block, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break l2;
                                }
                            }
                            // (4G) operator name after LteUiUpdate; the run then ends.
                            try {
                                TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                                holder.setOperatorName((manager != null ? manager.getNetworkOperatorName() : nullName)
                                        + " (4G)");
                                break l1;
                            } catch (Exception ex) {
                                error = ex;
                                break l2;
                            }
                        }
                        // Empty step after l5, reached when the first-reading LTE animation
                        // completes without suspending or from case 1. It falls into
                        // LteInitialUiUpdate.
                        try {} catch (Exception ex) {
                            error = ex;
                            break l2;
                        }
                    }
                    // LteInitialUiUpdate runs for a positive level under label 2. Case 2 resumes
                    // at the operator-name write after l3.
                    try {
                        if (level > 0) {
                            MainCoroutineDispatcher dispatcher = Dispatchers.getMain()
                                    .getImmediate();
                            LteInitialUiUpdate block = new LteInitialUiUpdate(holder, level, rsrp, null);
                            label = 2;
                            if (BuildersKt.withContext(dispatcher, block, this) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break l2;
                    }
                }
                // Last (4G) operator-name write of the first-reading LTE route. A failure here is
                // only recorded in error before the return.
                try {
                    TelephonyManager manager = NetworkInfoHolder.getTelephonyManager(holder);
                    holder.setOperatorName((manager != null ? manager.getNetworkOperatorName() : nullName) + " (4G)");
                } catch (Exception ex) {
                    error = ex;
                }
            }
        }
        // Every exit, normal or error, ends here. Returning Unit completes the coroutine, and a
        // later run needs a new instance from invoke.
        return Unit.INSTANCE;
    }

    /**
     * Entry through Function2. It builds a fresh instance bound to completion through create and
     * starts it with Unit as the first result, so each invocation runs its own state machine from
     * label 0 without sharing parked values.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SignalStrengthUpdater) create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The arity 2 passed to SuspendLambda matches Function2. The reading and the holder are the
     * only inputs the state machine reads.
     */
    public SignalStrengthUpdater(SignalStrength signalStrength, NetworkInfoHolder networkInfoHolder, Continuation completion) {
        super(2, completion);
        this.signalStrength = signalStrength;
        this.networkInfoHolder = networkInfoHolder;
    }

    /**
     * Ignores value and copies the two captured inputs into a new instance whose label starts at
     * 0.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SignalStrengthUpdater(signalStrength, networkInfoHolder, completion);
    }
}
