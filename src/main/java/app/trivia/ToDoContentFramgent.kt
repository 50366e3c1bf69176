/*
 * Holds a to-do item's fields; the nullable ones, including cautionLink, may be absent, while
 * CautionLink itself requires both text and url.
 */
package app.trivia

data class ToDoContentFramgent(
  val id: String,
  val cppGroupId: Int?,
  val service: String,
  val title: String,
  val body: String,
  val cautionLink: CautionLink?,
  val actionPoint: Int,
  val doneToken: String,
  val viewLogUrl: String?,
  val clickLogUrl: String?,
  val completed: Boolean,
  val additionalText: String?,
  ) {
  data class CautionLink(
    val text: String,
    val url: String,
  )
}
