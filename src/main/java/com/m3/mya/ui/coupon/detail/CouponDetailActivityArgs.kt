/*
 * Carries the two optional string arguments, couponId and code, for the coupon detail activity,
 * and converts them to and from a Bundle or a SavedStateHandle. Both readers look up the same two
 * keys that toBundle writes, so reading a toBundle result back through fromBundle gives an equal
 * instance. equals and hashCode compare both fields.
 */
package com.m3.mya.ui.coupon.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public class CouponDetailActivityArgs(
	public val couponId: String? = null,
	public val code: String? = null,
) : NavArgs {
	public companion object {
		@JvmStatic
		public fun fromBundle(bundle: Bundle): CouponDetailActivityArgs {
			// Sets the class loader the bundle uses when it unparcels its values, before any key
			// is read.
			bundle.setClassLoader(CouponDetailActivityArgs::class.java.classLoader)
			// A missing key and a key stored with a null value both give null.
			val couponId = if (bundle.containsKey("couponId")) {
				bundle.getString("couponId")
			} else {
				null
			}
			val code = if (bundle.containsKey("code")) {
				bundle.getString("code")
			} else {
				null
			}
			return CouponDetailActivityArgs(couponId, code)
		}

		public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
		    CouponDetailActivityArgs {
			val couponId : String?
			if (savedStateHandle.contains("couponId")) {
				couponId = savedStateHandle.get("couponId")
			} else {
				couponId = null
			}
			val code : String?
			if (savedStateHandle.contains("code")) {
				code = savedStateHandle.get("code")
			} else {
				code = null
			}
			return CouponDetailActivityArgs(couponId, code)
		}
	}

	public fun toBundle(): Bundle {
		val result = Bundle()
		// putString with a null value still stores the key, so fromBundle finds it and reads back
		// null.
		result.putString("couponId", this.couponId)
		result.putString("code", this.code)
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CouponDetailActivityArgs) return false
		if (this.couponId != other.couponId) return false
		if (this.code != other.code) return false
		return true
	}

	override fun hashCode(): Int {
		var result = couponId?.hashCode() ?: 0
		// Example: both fields null gives 0; with couponId null and code set, the result is code's
		// hash.
		result = 31 * result + (code?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "CouponDetailActivityArgs(" + "couponId=" + couponId + ", " + "code=" + code + ")"
	}
}
