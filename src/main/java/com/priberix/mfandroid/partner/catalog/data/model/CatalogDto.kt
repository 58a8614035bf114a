package com.priberix.mfandroid.partner.catalog.data.model
