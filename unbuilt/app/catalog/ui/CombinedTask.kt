/*
 * Passes a TaskFactory over the three inputs to n0.s_2.O, then chains a TaskCallback holding
 * state.
 */
package app.catalog.ui

internal suspend fun combinedTask(
  first: j6.a_2,
  second: j6.a_2,
  third: j6.a_2,
  state: n0.O_2,
) {
  n0.s_2.O(TaskFactory(first, second, third, 0))
    .a(TaskCallback(state, 0))
}
