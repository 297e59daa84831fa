/*
 * Converts Detail to and from JSON with Moshi. While reading, it matches each key against a fixed
 * option list and stores the value in a local. It builds the Detail after the object closes. Any
 * key it does not know is skipped with its value. Writing emits all seven keys in a fixed order
 * through one shared adapter for nullable strings.
 */
package com.galdero.dashboardapp.network.model.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Detail>() {
  /**
   * Each name's index here is the number its when branch in fromJson matches on, so the two lists
   * must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Date", "SKU", "Facing",
      "EmptyFacing", "PlanogramCompliance", "Image1", "Image2")

  /**
   * One adapter serves all seven fields because every field has the same type, String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  /**
   * The capacity of 28 is exactly the length of "GeneratedJsonAdapter(Detail)": 21 + 6 + 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Detail").append(')') }

  /**
   * A key missing from the JSON leaves its field null. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): Detail {
    var date: String? = null
    var sku: String? = null
    var facing: String? = null
    var emptyFacing: String? = null
    var planogramCompliance: String? = null
    var image1: String? = null
    var image2: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableStringAdapter.fromJson(reader)
        1 -> sku = nullableStringAdapter.fromJson(reader)
        2 -> facing = nullableStringAdapter.fromJson(reader)
        3 -> emptyFacing = nullableStringAdapter.fromJson(reader)
        4 -> planogramCompliance = nullableStringAdapter.fromJson(reader)
        5 -> image1 = nullableStringAdapter.fromJson(reader)
        6 -> image2 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next hasNext/selectName would
          // land on the value instead of a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Detail(
        date = date,
        sku = sku,
        facing = facing,
        emptyFacing = emptyFacing,
        planogramCompliance = planogramCompliance,
        image1 = image1,
        image2 = image2
    )
  }

  override fun toJson(writer: JsonWriter, value_: Detail?) {
    // Only a non-null Detail can be written, so callers that may pass null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The seven keys are always written in this order, and each null field is handed to the
    // nullable adapter instead of being left out here.
    writer.beginObject()
    writer.name("Date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("SKU")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("Facing")
    nullableStringAdapter.toJson(writer, value_.facing)
    writer.name("EmptyFacing")
    nullableStringAdapter.toJson(writer, value_.emptyFacing)
    writer.name("PlanogramCompliance")
    nullableStringAdapter.toJson(writer, value_.planogramCompliance)
    writer.name("Image1")
    nullableStringAdapter.toJson(writer, value_.image1)
    writer.name("Image2")
    nullableStringAdapter.toJson(writer, value_.image2)
    writer.endObject()
  }
}
