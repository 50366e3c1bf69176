package app.content

/**
 * These are top-level values created once, so every user shares the same instances.
 */
val requestHooks: P8.a_2<M8.c_2> = P8.a_2()
val attributes: P8.a_2<MainNavigator> = P8.a_2()

val responseHooks: P8.a_2<M8.c_2> = P8.a_2()

val outgoingHooks: P8.a_2<N8.c_2> = P8.a_2()
val incomingHooks: P8.a_2<N8.c_2> = P8.a_2()
