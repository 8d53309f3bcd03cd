/*
 * Deep-copies an object by writing it with Java serialization into an in-memory byte array and
 * then reading a new object graph back from those bytes.
 */
package com.leon.android.common.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object ObjectUtils {

    /**
     * 深度复制对象
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun <T : Any?> deepCopy(src: T): T? {
        src ?: return null
        //将该对象序列化成流,因为写在流里的是对象的一个拷贝，而原对象仍然存在于JVM里面。所以利用这个特性可以实现对象的深拷贝
        //将对象写入流
        val byteOut = ByteArrayOutputStream()
        val objOut = ObjectOutputStream(byteOut)
        // Throws NotSerializableException if src, or any object it references, is not
        // Serializable.
        objOut.writeObject(src)
        //将流序列化成对象
        val byteIn = ByteArrayInputStream(byteOut.toByteArray())
        val objIn = ObjectInputStream(byteIn)
        // The cast is unchecked; the copy has the same runtime class as src.
        val dest = objIn.readObject() as T
        return dest
    }
}
