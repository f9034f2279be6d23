/*
 * Stand-in for koin-android-viewmodel's ViewModelOwner (org.koin.android.viewmodel), the support
 * library flavour that no registry serves: the same class as the served koin-androidx-viewmodel
 * 2.2.2 owner (a ViewModelStore and its saved state registry), named as the app imports it.
 */
package org.koin.android.viewmodel

typealias ViewModelOwner = org.koin.androidx.viewmodel.ViewModelOwner

typealias ViewModelOwnerDefinition = () -> ViewModelOwner
