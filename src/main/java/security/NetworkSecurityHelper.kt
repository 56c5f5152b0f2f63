/*
 * A single entry point that hands the pinning configuration resource to TrustKit.
 */
package security

import android.content.Context
import com.datatheorem.android.trustkit.TrustKit

/**
 * Sets up certificate pinning from the app's network security configuration (an XML resource),
 * which the REST clients' trust managers then enforce.
 */
object NetworkSecurityHelper {
    /**
     * Must run before any REST client asks TrustKit for its trust manager.
     */
    fun configure(context: Context, configResId: Int) {
        TrustKit.initializeWithNetworkSecurityConfiguration(context, configResId)
    }
}
