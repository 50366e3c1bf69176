package com.m3.mya.domain.model

import kotlinx.serialization.Serializable

/**
 * ユーザ情報
 *
 * @property id ID
 * @property systemCode システムコード
 * @property name 氏名
 * @property honorific 敬称
 * @property m3Point ポイント残高
 * @property activityPoint 活動量残高
 * @property memberStatus 会員状況
 */
@Serializable
public data class UserInfo(
  val id: String,
  val systemCode: String,
  val name: String,
  val honorific: String,
  val m3Point: M3Point,
  val activityPoint: ActivityPoint,
  val memberStatus: MonthlyMemberStatus?
)
