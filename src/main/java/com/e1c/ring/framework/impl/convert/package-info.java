/**
 * Parameters in this package, including convert values, are non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.ring.framework.impl.convert;

import com.e1c.annotations.ParametersAreNonnullByDefault;
