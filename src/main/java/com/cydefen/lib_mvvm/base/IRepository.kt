package com.cydefen.lib_mvvm.base

/** Marks a repository. */
interface IRepository
