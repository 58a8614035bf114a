package com.priberix.mfandroid.db.product
