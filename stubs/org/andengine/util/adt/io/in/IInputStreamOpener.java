package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for AndEngine's opener of a texture's image.
 */
public interface IInputStreamOpener {

	InputStream open() throws IOException;
}
