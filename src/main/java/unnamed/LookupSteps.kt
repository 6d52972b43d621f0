/*
 * Defines the DNS screen's per-record-type lookup stages as suspend function objects. Each
 * subclass fixes one dnsjava record type, from A through CAA. The shared invoke runs a Lookup for
 * activity.pendingHost on the calling thread, then switches to the main thread to add one row per
 * record through addRow. A stage that finds no records adds no rows and returns normally.
 */
package unnamed

import com.rentevio.networkmanager.free.activities.activity_dnslookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xbill.DNS.Lookup
import org.xbill.DNS.Type
import kotlin.coroutines.Continuation

/**
 * One stage of the DNS screen's lookup: queries one record type of the host through the default
 * resolver and adds a row for each record found.
 */
open class LookupStep(private val activity: activity_dnslookup, private val type: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * This must run off the main thread, because Lookup.run blocks on network queries to the
     * default resolver.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // run() returns null when the lookup does not succeed, so the elvis treats a failed query
        // and an empty answer alike: no rows. The result code is not read here.
        val records = Lookup(activity.pendingHost, type).run() ?: emptyArray()
        // Rows are added on the main thread because addRow changes the list, which notifies its
        // RecyclerView adapter.
        withContext(Dispatchers.Main) {
            for (record in records) {
                activity.addRow("${Type.string(record.type)}  ${record.rdataToString()}")
            }
        }
        // The Unit result fills the suspend (CoroutineScope) -> Any? shape; callers get nothing
        // else back.
        return Unit
    }
}

/**
 * LookupStep1 through LookupStep33 each bind one dnsjava Type constant. Adding a record type takes
 * a new subclass here with its constant.
 */
class LookupStep1(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.A)
class LookupStep2(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.NS)
class LookupStep3(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.CNAME)
class LookupStep4(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.SOA)
class LookupStep5(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.PTR)
class LookupStep6(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.HINFO)
class LookupStep7(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.MX)
class LookupStep8(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.TXT)
class LookupStep9(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.RP)
class LookupStep10(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.AFSDB)
class LookupStep11(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.AAAA)
class LookupStep12(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.LOC)
class LookupStep13(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.SRV)
class LookupStep14(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.NAPTR)
class LookupStep15(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.KX)
class LookupStep16(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.CERT)
class LookupStep17(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.DNAME)
class LookupStep18(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.DS)
class LookupStep19(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.SSHFP)
class LookupStep20(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.IPSECKEY)
class LookupStep21(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.RRSIG)
class LookupStep22(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.NSEC)
class LookupStep23(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.DNSKEY)
class LookupStep24(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.DHCID)
class LookupStep25(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.NSEC3)
class LookupStep26(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.NSEC3PARAM)
class LookupStep27(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.TLSA)
class LookupStep28(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.SMIMEA)
class LookupStep29(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.CDS)
class LookupStep30(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.CDNSKEY)
class LookupStep31(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.OPENPGPKEY)
class LookupStep32(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.URI)
class LookupStep33(activity: activity_dnslookup, completion: Continuation<*>?) : LookupStep(activity, Type.CAA)
