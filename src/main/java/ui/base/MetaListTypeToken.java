package ui.base;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import dumo.com.digitalbank.beans.Meta;

/** Gson type of a list of paging meta records, written by serialization.ListSerializer. */
public final class MetaListTypeToken extends TypeToken<List<Meta>> {
}
