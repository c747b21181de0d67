// Stand-in for TopOn's native ad container (com.anythink.nativead.api.ATNativeAdView): a plain
// FrameLayout that an ad would render into. No ad network here, so it stays empty.
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ATNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
