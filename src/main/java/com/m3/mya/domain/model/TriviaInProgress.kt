package com.m3.mya.domain.model

/**
 * 進行中のトリビア情報
 *
 * @property trivia トリビア本体
 * @property question 現在回答中のクイズ
 */
public data class TriviaInProgress(
  val trivia: Entertainment.Content.Trivia,
  val question: TriviaQuestion,
)
