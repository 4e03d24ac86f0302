/*
 * Qualifier that lets dependency injection tell apart bindings of one type.
 */
package app.meltatix.maana.newmadras.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
