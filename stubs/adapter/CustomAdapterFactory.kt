// Stand-in for the JSON adapter factory the app's MoshiHolder adds (outside code): it lets Moshi
// read and write Kotlin classes (the beans) through moshi-kotlin's reflective factory.
package adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

class CustomAdapterFactory : JsonAdapter.Factory {
    private val kotlinFactory: JsonAdapter.Factory = KotlinJsonAdapterFactory()

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        kotlinFactory.create(type, annotations, moshi)
}
