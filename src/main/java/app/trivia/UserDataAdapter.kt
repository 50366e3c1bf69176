package app.trivia

import U2.b_2
import U2.d_2
import U2.k_2
import Y2.f_2
import Y2.g_2
import app.trivia.TodoLotteryContentFragment.UserData

public object UserDataAdapter : b_2<UserData> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: k_2): UserData {
    var typename_ : String? = null

    while (true) {
      when (reader.p1(RESPONSE_NAMES)) {
        0 -> typename_ = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Go back to the start of the object so the fragment adapter reads it again
    reader.B()
    // The fragment's fields sit in the same object as __typename, not under a nested key, so they
    // are read from the rewound reader.
    val todoLotteryUserDataFragment = TodoLotteryUserDataFragmentAdapter.b(reader,
        customScalarAdapters)

    return UserData(
      __typename = typename_!!,
      todoLotteryUserDataFragment = todoLotteryUserDataFragment
    )
  }

  override fun a(writer: g_2, customScalarAdapters: k_2, value:
      UserData) {
    writer.y1("__typename")
    d_2.a.a(writer, customScalarAdapters, value.__typename)
    // These fields follow __typename in the same object, mirroring the read.
    TodoLotteryUserDataFragmentAdapter.a(writer, customScalarAdapters,
        value.todoLotteryUserDataFragment)
  }
}
