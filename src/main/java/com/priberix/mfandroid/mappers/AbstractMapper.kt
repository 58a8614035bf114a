package com.priberix.mfandroid.mappers

abstract class AbstractMapper<I, O> : Mapper<I, O>
