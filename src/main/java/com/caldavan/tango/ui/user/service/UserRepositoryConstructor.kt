package com.caldavan.tango.ui.user.service

import unnamed.ApiService

// Constructor reference that builds a repository from its API service.
internal object UserRepositoryConstructor : (ApiService) -> UserRepository {
    /**
     * Each call constructs a new repository; this object caches no instance.
     */
    override fun invoke(p1: ApiService): UserRepository = UserRepository(p1)
}
