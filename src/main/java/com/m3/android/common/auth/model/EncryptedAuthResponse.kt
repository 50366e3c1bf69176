/*
 * Models the four outcomes of an authentication response (Ok, WrongIdPassword, ProfileCheck,
 * Forbidden), each carrying an encrypted cookie and encrypted secret key, with ProfileCheck also
 * holding a redirect URL. Every subclass implements Parcelable by hand: writeToParcel writes its
 * strings in a fixed order and the matching CREATOR reads them back in that same order. Callers
 * can branch on the sealed subclasses exhaustively to tell the outcomes apart.
 */
package com.m3.android.common.auth.model

import android.os.Parcel
import android.os.Parcelable

sealed class EncryptedAuthResponse : Parcelable {
    abstract val encryptedCookie: String
    abstract val encryptedSecretKey: String

    data class Ok(
        override val encryptedCookie: String,
        override val encryptedSecretKey: String,
    ) : EncryptedAuthResponse() {
        /**
         * Zero means the parcel holds no file descriptors or other special objects.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // The write order must match the reads in createFromParcel; since both fields are
            // strings, swapping one side would silently exchange cookie and key.
            parcel.writeString(encryptedCookie)
            parcel.writeString(encryptedSecretKey)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up to rebuild the object from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Ok> {
            /**
             * readString returns a nullable String, so the cast throws if the parcel held null at
             * that position.
             */
            override fun createFromParcel(source: Parcel): Ok =
                Ok(
                    encryptedCookie = source.readString() as String,
                    encryptedSecretKey = source.readString() as String,
                )

            /**
             * Returns an array of the requested size with every slot null, for Parcel to fill.
             */
            override fun newArray(size: Int): Array<Ok?> = arrayOfNulls(size)
        }
    }

    data class WrongIdPassword(
        override val encryptedCookie: String,
        override val encryptedSecretKey: String,
    ) : EncryptedAuthResponse() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(encryptedCookie)
            parcel.writeString(encryptedSecretKey)
        }

        companion object CREATOR : Parcelable.Creator<WrongIdPassword> {
            override fun createFromParcel(source: Parcel): WrongIdPassword =
                WrongIdPassword(
                    encryptedCookie = source.readString() as String,
                    encryptedSecretKey = source.readString() as String,
                )

            override fun newArray(size: Int): Array<WrongIdPassword?> = arrayOfNulls(size)
        }
    }

    data class ProfileCheck(
        override val encryptedCookie: String,
        override val encryptedSecretKey: String,
        val redirectUrl: String,
    ) : EncryptedAuthResponse() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(encryptedCookie)
            parcel.writeString(encryptedSecretKey)
            // The redirect URL is written last, so createFromParcel must read it third.
            parcel.writeString(redirectUrl)
        }

        companion object CREATOR : Parcelable.Creator<ProfileCheck> {
            override fun createFromParcel(source: Parcel): ProfileCheck =
                ProfileCheck(
                    encryptedCookie = source.readString() as String,
                    encryptedSecretKey = source.readString() as String,
                    redirectUrl = source.readString() as String,
                )

            override fun newArray(size: Int): Array<ProfileCheck?> = arrayOfNulls(size)
        }
    }

    data class Forbidden(
        override val encryptedCookie: String,
        override val encryptedSecretKey: String,
    ) : EncryptedAuthResponse() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(encryptedCookie)
            parcel.writeString(encryptedSecretKey)
        }

        companion object CREATOR : Parcelable.Creator<Forbidden> {
            override fun createFromParcel(source: Parcel): Forbidden =
                Forbidden(
                    encryptedCookie = source.readString() as String,
                    encryptedSecretKey = source.readString() as String,
                )

            override fun newArray(size: Int): Array<Forbidden?> = arrayOfNulls(size)
        }
    }
}
