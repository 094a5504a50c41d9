/*
 * Maps thirty preset index values to static factory methods in the banner, core, image,
 * interstitial, native, rewarded and rich media packages, so one ClassFactory type can serve many
 * dependency bindings. Each constant fixes its index when the class loads. When get is later
 * called with a DiConstructor, the switch forwards that constructor to the matching method and
 * returns the result unchanged. The only state is the immutable index, so the shared constants can
 * be reused by any number of callers.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.ub.DiUnifiedBidding;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

// Shared factory that delegates to one of several module factories, selected by index.
public final class ModuleClassFactory implements ClassFactory<Object> {

    /**
     * Constants are numbered 0 to 29 in declaration order, and each index equals a case label in
     * get. Several suffix letters match the target method: AD_LAYER_J selects case 4, which calls
     * DiAdLayer.j.
     */
    public static final ModuleClassFactory BANNER_CSM_MODULE = new ModuleClassFactory(0);
    public static final ModuleClassFactory BANNER_MODULE = new ModuleClassFactory(1);
    public static final ModuleClassFactory BANNER_MODULE_ALT = new ModuleClassFactory(2);
    public static final ModuleClassFactory AD_LAYER = new ModuleClassFactory(3);
    public static final ModuleClassFactory AD_LAYER_J = new ModuleClassFactory(4);
    public static final ModuleClassFactory AD_LAYER_E = new ModuleClassFactory(5);
    public static final ModuleClassFactory AD_LAYER_C = new ModuleClassFactory(6);
    public static final ModuleClassFactory API_LAYER = new ModuleClassFactory(7);
    public static final ModuleClassFactory CONFIGURATION = new ModuleClassFactory(8);
    public static final ModuleClassFactory CORE_LIGHT_Q = new ModuleClassFactory(9);
    public static final ModuleClassFactory CORE_LIGHT_L = new ModuleClassFactory(10);
    public static final ModuleClassFactory CORE_LIGHT_D = new ModuleClassFactory(11);
    public static final ModuleClassFactory CORE_LIGHT_A = new ModuleClassFactory(12);
    public static final ModuleClassFactory LOCATION_AWARE = new ModuleClassFactory(13);
    public static final ModuleClassFactory NETWORK = new ModuleClassFactory(14);
    public static final ModuleClassFactory NETWORK_A = new ModuleClassFactory(15);
    public static final ModuleClassFactory VIEWABILITY = new ModuleClassFactory(16);
    public static final ModuleClassFactory RESOURCE_LOADER = new ModuleClassFactory(17);
    public static final ModuleClassFactory UNIFIED_BIDDING = new ModuleClassFactory(18);
    public static final ModuleClassFactory IMAGE_I = new ModuleClassFactory(19);
    public static final ModuleClassFactory IMAGE_A = new ModuleClassFactory(20);
    public static final ModuleClassFactory INTERSTITIAL_E = new ModuleClassFactory(21);
    public static final ModuleClassFactory INTERSTITIAL_H = new ModuleClassFactory(22);
    public static final ModuleClassFactory NATIVE_B = new ModuleClassFactory(23);
    public static final ModuleClassFactory NATIVE_A = new ModuleClassFactory(24);
    public static final ModuleClassFactory REWARDED = new ModuleClassFactory(25);
    public static final ModuleClassFactory RICH_MEDIA = new ModuleClassFactory(26);
    public static final ModuleClassFactory RICH_MEDIA_LIGHT_D = new ModuleClassFactory(27);
    public static final ModuleClassFactory RICH_MEDIA_LIGHT_M = new ModuleClassFactory(28);
    /**
     * The last constant uses index 29, which has no case label of its own and is served by the
     * default branch.
     */
    public static final ModuleClassFactory RICH_MEDIA_LIGHT_O = new ModuleClassFactory(29);

    /**
     * The only field, read on every get call. Two instances with equal index therefore behave
     * identically.
     */
    public final int index;

    /**
     * The public constructor accepts any int. Values outside 0 to 28 all fall to the default
     * branch, so new ModuleClassFactory(99) behaves exactly like RICH_MEDIA_LIGHT_O.
     */
    public ModuleClassFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object get(
            DiConstructor diConstructor) {
        // Each case returns directly, so there is no fall-through. The DiConstructor is passed
        // through untouched, and the built object is returned as Object, leaving the caller to
        // cast it.
        switch (this.index) {
            case 0:
                return BannerCsmModuleInterface.c(diConstructor);
            case 1:
                return BannerModuleInterface.b(diConstructor);
            case 2:
                return BannerModuleInterface.g(diConstructor);
            case 3:
                return DiAdLayer.g(diConstructor);
            case 4:
                return DiAdLayer.j(diConstructor);
            case 5:
                return DiAdLayer.e(diConstructor);
            case 6:
                return DiAdLayer.c(diConstructor);
            case 7:
                return DiApiLayer.c(diConstructor);
            case 8:
                return DiConfiguration.c(diConstructor);
            case 9:
                return CoreLightModuleInterface.q(diConstructor);
            case 10:
                return CoreLightModuleInterface.l(diConstructor);
            case 11:
                return CoreLightModuleInterface.d(diConstructor);
            case 12:
                return CoreLightModuleInterface.a(diConstructor);
            case 13:
                return DiLocationAware.c(diConstructor);
            case 14:
                return DiNetworkLayer.h(diConstructor);
            case 15:
                return DiNetworkLayer.a(diConstructor);
            case 16:
                return OMViewabilityPlugin.h(diConstructor);
            case 17:
                return DiResourceLoaderLayer.d(diConstructor);
            case 18:
                return DiUnifiedBidding.a(diConstructor);
            case 19:
                return ImageModuleInterface.i(diConstructor);
            case 20:
                return ImageModuleInterface.a(diConstructor);
            case 21:
                return InterstitialCsmModuleInterface.e(diConstructor);
            case 22:
                return InterstitialCsmModuleInterface.h(diConstructor);
            case 23:
                return NativeModuleInterface.b(diConstructor);
            case 24:
                return NativeModuleInterface.a(diConstructor);
            case 25:
                return DiRewardedAdRepositoryLayer.d(diConstructor);
            case 26:
                return RichMediaModuleInterface.g(diConstructor);
            case 27:
                return RichMediaLightModuleInterface.d(diConstructor);
            case 28:
                return RichMediaLightModuleInterface.m(diConstructor);
            // The default covers index 29 and every unexpected index. A new constant therefore
            // needs its own case placed before this branch; otherwise it resolves to
            // RichMediaLightModuleInterface.o.
            default:
                return RichMediaLightModuleInterface.o(diConstructor);
        }
    }
}
