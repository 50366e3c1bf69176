/*
 * Holds one scheduled item: a Trivia or Roulette payload with its id, start and end times and
 * status, serializable through custom serializers for the times and the link Uri. Not being a data
 * class, it defines copy, equals, hashCode and toString by hand over the same five properties.
 * Each Content subclass narrows userData to its own type and is also Parcelable.
 */
package com.m3.mya.domain.model

import android.net.Uri
import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import serializer.UriSerializer
import serializer.ZonedDateTimeSerializer

@Serializable
class Entertainment<out T : Entertainment.Content>(
    val id: String,
    val content: T,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val startTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val endTime: ZonedDateTime,
    val status: EventStatus = EventStatus.Undefined,
) {
    @Serializable
    sealed class Content {

        abstract val userData: TotalPointSource?

        abstract val basePoint: ActivityPoint

        @Parcelize
        @Serializable
        data class Trivia(
            override val basePoint: ActivityPoint,
            val correctPoint: ActivityPoint,
            val incorrectPoint: ActivityPoint,
            val likeCount: Int,
            override val userData: TriviaUserData? = null,
            val userEvaluationData: TriviaUserEvaluationData,
        ) : Content(), Parcelable

        @Parcelize
        @Serializable
        data class Roulette(
            val multiple: Int,
            @Serializable(with = UriSerializer::class)
            val multipleLandingPageLink: Uri,
            override val userData: RouletteUserData? = null,
        ) : Content(), Parcelable {

            // Computed on each access so it is neither serialized nor parcelled
            override val basePoint: ActivityPoint
                get() = ActivityPoint.NULL
        }
    }

    /**
     * Both ends are inclusive, so a time equal to endTime is contained; if endTime is before
     * startTime the range is empty and contains nothing.
     */
    val timeRange: ClosedRange<ZonedDateTime> get() = startTime..endTime

    fun copy(
        id: String = this.id,
        content: @UnsafeVariance T = this.content,
        startTime: ZonedDateTime = this.startTime,
        endTime: ZonedDateTime = this.endTime,
        status: EventStatus = this.status,
    ): Entertainment<T> = Entertainment(id, content, startTime, endTime, status)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are erased, so two instances with equal fields are equal even when
        // declared with different T.
        if (other !is Entertainment<*>) return false

        if (id != other.id) return false
        if (content != other.content) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (status != other.status) return false

        return true
    }

    override fun toString(): String {
        return "Entertainment(" +
            "id=$id, " +
            "content=$content, " +
            "startTime=$startTime, " +
            "endTime=$endTime, " +
            "status=$status" +
            ")"
    }

    /**
     * Uses the same five properties as equals, so equal objects get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }
}
