/*
 * Sends a quit-party request through the repository's API service unchanged.
 */
package com.caldavan.tango.ui.party.service

suspend fun newQuitPartyRequest(repository: PartyRepository,lessonId:Long?,lessonType:Int? )= repository.apiService.newQuitParty(lessonId, lessonType)
