/*
 * Checks both kernels against hand-computed pixels for the two-pixel images of
 * ImageDifferenceExample. The test is skipped on aarch64 JVMs.
 */
package com.dallemex.eaa.additionalmodules;

import static org.junit.Assert.assertArrayEquals;

import com.nativelibs4java.opencl.CLContext;
import com.nativelibs4java.opencl.JavaCL;

import org.junit.Assume;
import org.junit.Test;

public class ImageDifferenceKernelsTest {

	@Test
	public void differenceKeepsTheSignAndAbsoluteDifferenceDropsIt() throws Exception {
		// Marks the test skipped rather than failed where the native library cannot load.
		Assume.assumeFalse("JavaCL's native binding (BridJ) has no aarch64 library; run this test with an x86_64 JVM",
				"aarch64".equals(System.getProperty("os.arch")));
		CLContext context = JavaCL.createBestContext();
		float[] image1 = ImageDifferenceExample.IMAGE1, image2 = ImageDifferenceExample.IMAGE2;
		// Each channel is IMAGE1 minus IMAGE2, for example 0.25 - 0.75 = -0.5. All values are
		// exact binary fractions, so a tolerance of 0 holds.
		assertArrayEquals(new float[] {-0.5f, 0.5f, 0f, 0f, -1f, 0.25f, 0.75f, 0.5f},
				ImageDifferenceExample.run(context, false, image1, image2), 0f);
		assertArrayEquals(new float[] {0.5f, 0.5f, 0f, 0f, 1f, 0.25f, 0.75f, 0.5f},
				ImageDifferenceExample.run(context, true, image1, image2), 0f);
	}
}
