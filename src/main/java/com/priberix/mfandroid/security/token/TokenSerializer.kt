package com.priberix.mfandroid.security.token

import androidx.datastore.core.Serializer
import com.priberix.mfandroid.security.AesGcm
import com.priberix.mfandroid.util.L
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenSerializer : Serializer<String> {

    override val defaultValue: String = ""

    override suspend fun readFrom(input: InputStream): String {
        return try {
            val encryptedString = input.use {
                // The stored IV is skipped; decryption only takes the data part
                val ivSize = it.read()
                // Each length prefix is one byte from read(), 0–255. An empty stream gives -1,
                // ByteArray(-1) throws, and the generic catch returns "".
                val iv = ByteArray(ivSize)
                it.read(iv)

                // The data's length byte keeps only the low 8 bits of a longer size, so it is
                // skipped and the data is read to the end of the file.
                it.read()
                val data = it.readBytes()

                val encryptedData = data.decodeToString()

                val decryptedData = AesGcm.decrypt(encryptedData)
                decryptedData
            }

            // The default covers a null result from AesGcm.decrypt.
            encryptedString ?: defaultValue
        } catch (e: IOException) {
            L.e("Failed to read data completely!")
            e.printStackTrace()
            defaultValue
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        }
    }

    override suspend fun writeTo(t: String, output: OutputStream) {
        try {
            val result = AesGcm.encrypt(t)
            val encryptedDataByteArray = result.data.toByteArray(Charsets.UTF_8)

            withContext(Dispatchers.IO) {
                output.use {
                    // write(Int) keeps only the low 8 bits, enough for the IV; readFrom reads
                    // the data to the end of the file rather than by its length byte.
                    it.write(result.iv.size)
                    it.write(result.iv)

                    it.write(encryptedDataByteArray.size)
                    it.write(encryptedDataByteArray)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }

    }
}
