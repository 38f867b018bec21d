/*
 * Declares no members of its own; everything comes from AppVM.
 */
package cn.elmetro.mrqlw.viewmodel

class CleanAgainVM : AppVM()
