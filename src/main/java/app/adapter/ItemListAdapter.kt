/*
 * Gives ui.pager.ServiceAdapter a second name; both names refer to the same class.
 */
package app.adapter

typealias ItemListAdapter = ui.pager.ServiceAdapter
