/*
 * Holds the shared localized error text for the simple converters; classes that declare their own
 * nested IMessagesList see that one instead.
 */
package com.e1c.ring.framework.impl.convert;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

/**
 * Общие текстовки ошибок для стандартных конвертеров.
 */
@Localizable
interface IMessagesList {

    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    /**
     * The argument fills the {0} slot, so "abc" yields Incorrect value: "abc".
     */
    @DefaultString("Incorrect value: \"{0}\".")
    String incorrectValue(String value);
}
