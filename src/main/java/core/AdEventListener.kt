/*
 * Implementers supply only the five onXxx methods. The four aliases have default bodies that
 * forward, so onAdLoadFailed(e) ends in onLoadFailed(e). Overriding an alias as well would cut
 * that forwarding for that name.
 */
package core

import adtype.AdType
import app.ads.error.LoadError
import model.AdResult

/**
 * Load and show events of an inline ad adapter. The adapters report under several names
 * (onError/onAdLoadFailed, onImpression/onAdDisplayed); each one leads to the method a listener
 * implements.
 */
interface AdEventListener {
    fun onLoadSucceeded(result: AdResult<*>)
    fun onLoadFailed(error: LoadError)
    fun onAdShown(type: AdType)
    fun onAdClicked()
    fun onAdClosed()

    fun onError(error: LoadError) = onLoadFailed(error)
    fun onAdLoadFailed(error: LoadError) = onLoadFailed(error)
    fun onImpression(type: AdType) = onAdShown(type)
    fun onAdDisplayed(type: AdType) = onAdShown(type)
}
