/*
 * Runs a PageLoader for the given page index on DispatcherHolder.Default through config.runOn.
 */
package app.catalog.ui

import app.animation2.PageLoader
import app.motion2.DispatcherHolder

internal suspend fun ConfigFlag.pageLoad(pageIndex: Int) {
  config.runOn(DispatcherHolder.Default, PageLoader(config, pageIndex, 0, null))
}
