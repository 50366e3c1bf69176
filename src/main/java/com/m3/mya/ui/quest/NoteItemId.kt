/*
 * Single shared key for the note item; equality and hash match any NoteItemId instance.
 */
package com.m3.mya.ui.quest

object NoteItemId {
    val type = "Note"

    val id = "Note"

    override fun equals(other: Any?): Boolean = this === other || other is NoteItemId

    override fun hashCode(): Int = -2136049011

    override fun toString(): String = "Note"
}
