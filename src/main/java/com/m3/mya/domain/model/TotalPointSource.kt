package com.m3.mya.domain.model

/**
 * 累計ポイントの算出元
 */
public sealed interface TotalPointSource {
    /** 参照エントリに登録したユーザの活動量 */
    public val entryPoint: ActivityPoint

    /** ゲームをプレイしたユーザの獲得・消費ポイント */
    public val playPoint: ActivityPoint?

    /**
     * ユーザ自身がこのエンターテイメントに参加することで累計する想定であるポイント。
     * [entryPoint] と [playPoint]（null の場合は [ActivityPoint.NULL]）の合計。
     */
    public val totalPoint: ActivityPoint
        get() = entryPoint.add(playPoint ?: ActivityPoint.NULL)

}
