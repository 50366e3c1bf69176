/*
 * Immutable record of one to-do item holding display text, points, optional links and URLs, a
 * token and its completion flag.
 */
package app.model2

import android.net.Uri
import com.m3.mya.domain.model.ActivityPoint

/**
 * Data-class equality compares all fields, the completion flag included.
 */
data class ToDoContent(
    /** サービス/コンテンツIdからなる一意のID */
    val id: String,
    /** CPP上のグループId */
    val cppGroupId: Int?,
    /** サービスを識別するための文字列 */
    val service: String,
    val title: String,
    val body: String,
    val cautionLink: CautionLink?,
    val additionalText: String?,
    /** 獲得ポイント */
    val actionPoint: ActivityPoint,
    val doneToken: String,
    val viewLogUrl: Uri?,
    val clickLogUrl: Uri?,
    /** サービスを利用し,獲得ポイントの反映が完了しているかを表す。 */
    val isCompleted: Boolean,
)
