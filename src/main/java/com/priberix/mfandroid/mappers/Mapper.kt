package com.priberix.mfandroid.mappers

internal interface Mapper<I, O> {
    fun map(input: I): O
}
